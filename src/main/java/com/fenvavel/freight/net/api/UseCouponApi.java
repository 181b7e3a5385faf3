/*
 * Request to spend one coupon for one user. Both ids stay 0 until setParams runs, and setParams
 * returns the object for chaining.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

public class UseCouponApi implements IRequestApi {

    private int userIdInteger;//用户id
    private int couponId;//卡券id

    public UseCouponApi setParams(int userIdInteger, int couponId) {
        this.userIdInteger = userIdInteger;
        this.couponId = couponId;
        return this;
    }

    @Override
    public final String getApi() {
        return "app/coupon/useCoupon";
    }
}
