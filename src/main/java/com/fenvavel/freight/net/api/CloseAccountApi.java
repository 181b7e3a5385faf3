/*
 * Request for the app/user/closeAccount path. setParams fills in the account id, password and
 * phone the request carries; it returns nothing, so it can't be chained.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 注销账号
 */
public class CloseAccountApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/closeAccount";
    }

    private int id;
    private String password;
    private String phone;

    public void setParams(int id, String password, String phone) {
        this.id = id;
        this.password = password;
        this.phone = phone;
    }
}
