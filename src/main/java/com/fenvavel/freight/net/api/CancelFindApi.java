/*
 * Cancels one screening entry through "app/screening/cancel" by its id, which stays 0 until setId
 * is called.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 取消找货版
 */
public class CancelFindApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/screening/cancel";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
