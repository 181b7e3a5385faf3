/*
 * Request for the app/user/editPasswordByCode path. setPasswordByCode stores the phone, the
 * verification code and the new password in that order, and returns this object for chaining.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 根据验证码修改密码
 */
public class EditPasswordByCodeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/editPasswordByCode";
    }

    private String phone;
    private String code;
    private String password;

    public EditPasswordByCodeApi setPasswordByCode(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        return this;
    }
}
