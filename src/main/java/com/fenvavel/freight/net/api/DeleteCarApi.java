/*
 * Removes one vehicle through "app/car/delete" by its id, which stays 0 until setId is called.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 删除车辆
 */
public class DeleteCarApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/car/delete";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
