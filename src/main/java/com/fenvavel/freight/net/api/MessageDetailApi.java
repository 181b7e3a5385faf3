/*
 * Fetches one message's details from "app/msg/getInfo" by the id passed to setId.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 消息详情
 */
public class MessageDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/msg/getInfo";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
