/*
 * Requests a user's unread messages from "app/msg/unreadList"; userId stays 0 until setUserId is
 * called.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取未读消息
 */
public class MessageUnreadApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/msg/unreadList";
    }

    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
