/*
 * Requests a verification code for one phone number from "app/user/getCode"; setPhone returns this
 * for chaining.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取验证码的接口
 */
public class GetCodeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/getCode";
    }

    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
