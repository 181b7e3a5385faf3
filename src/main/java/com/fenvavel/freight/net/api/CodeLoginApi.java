/*
 * Sends a verification-code login to "app/user/codeLogin"; setPhoneCode fills phone and code
 * together and returns this, so it can be chained into the request call.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 验证码登录的接口
 */
public final class CodeLoginApi implements IRequestApi {

    private String phone;
    private String code;

    @Override
    public String getApi() {
        return "app/user/codeLogin";
    }

    public CodeLoginApi setPhoneCode(String phone, String code) {
        this.phone = phone;
        this.code = code;
        return this;
    }
}
