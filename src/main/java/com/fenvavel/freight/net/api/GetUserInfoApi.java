/*
 * Requests one user's information from "app/user/getUserInfo" by id; the id stays 0 until setId is
 * called.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取用户信息接口
 */
public class GetUserInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/getUserInfo";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
