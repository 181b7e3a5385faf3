/*
 * Requests a user's coupon list from "app/coupon/list", paged and filtered by status, and
 * describes each returned coupon with CouponList. setUserPageStatus fills all three parameters in
 * one call and returns this. CouponList has getters but no setters for its response fields, so
 * they are filled from the response by field name.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取优惠券
 */
public class GetCouponApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/coupon/list";
    }

    private int userId;

    private int page;

    private String status;

    public GetCouponApi setUserPageStatus(int userId, int page, String status) {
        this.userId = userId;
        this.page = page;
        this.status = status;
        return this;
    }

    public static class CouponList {

        private int id;

        private int userId;

        private int couponId;

        private int type;

        private String title;

        private int amount;

        private double overAmount;

        private String status;

        private String deadline;

        private String delFlag;

        private String createTime;

        private String updateTime;


        //是否选中
        private boolean isSelected;

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getDeadline() {
            return deadline;
        }

        public double getOverAmount() {
            return overAmount;
        }

        public String getStatus() {
            return status;
        }
    }
}
