/*
 * Fetches the screening fee from "app/screening/getScreeningFee" with a parameterless request.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取找货版费用
 */
public class GetScreenFeeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/screening/getScreeningFee";
    }
}
