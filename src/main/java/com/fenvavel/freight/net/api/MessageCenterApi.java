/*
 * Pages through a user's messages from "app/msg/list". setUserIdPage sets both parameters
 * together, and SourceMessage describes each returned message.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * App用户查询消息列表接口
 */
public class MessageCenterApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/msg/list";
    }

    private int userId;

    private int page;

    public void setUserIdPage(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    /**
     * 消息
     */
    public static class SourceMessage implements Serializable {

        private int id;

        private int userId;

        //消息类型
        private String type;

        private String title;

        // 消息摘要
        private String body;

        private String delFlag;

        private String createTime;

        /**
         * state is held and returned as a String, so any check on it compares text rather than
         * numbers.
         */
        private String state;

        public String getBody() {
            return body;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        /**
         * Builds a message holding only body, with every other field null or 0. Because the class
         * is Serializable, such a message can also be stored in a Bundle.
         */
        public SourceMessage(String body) {
            this.body = body;
        }
    }
}
