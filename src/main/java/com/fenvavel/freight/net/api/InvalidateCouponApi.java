/*
 * Marks one coupon as expired through "app/coupon/invalidateCoupon", identified by the id passed
 * to setId.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 使优惠券过期
 */
public class InvalidateCouponApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/coupon/invalidateCoupon";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
