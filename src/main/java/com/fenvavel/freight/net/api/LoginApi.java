/*
 * Sends a phone-and-password login to "app/user/login"; setPhonePassword fills both fields
 * together and returns this for chaining.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 手机号密码登录
 */
public class LoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/login";
    }

    private String phone;

    private String password;

    public LoginApi setPhonePassword(String phone, String password) {
        this.phone = phone;
        this.password = password;
        return this;
    }
}
