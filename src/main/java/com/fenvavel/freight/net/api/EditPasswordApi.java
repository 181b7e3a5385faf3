/*
 * Request for the app/user/editPassword path. setParams stores the phone, the old password and the
 * new password in that argument order, and returns the same object so it can go straight into a
 * request.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 根据旧密码修改密码
 */
public class EditPasswordApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/editPassword";
    }

    private String phone;
    private String oldPassword;
    private String password;

    public EditPasswordApi setParams(String phone, String oldPassword, String password) {
        this.phone = phone;
        this.oldPassword = oldPassword;
        this.password = password;
        return this;
    }
}
