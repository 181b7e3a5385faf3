/*
 * Adds a payment record through "app/record/add" and describes the returned record as an
 * OrderMessageBean, whose only readable field is outTradeNo. setPayDetails fills user, pay type,
 * type and amount together. couponId and linkId have their own setters and stay null when those
 * are not called.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * 添加流水
 */
public class RecordAddApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/record/add";
    }

    private int userId;
    private String payType;
    private String type;
    /**
     * amount is a double on the request but a String on OrderMessageBean, so the returned amount
     * is text.
     */
    private double amount;
    private String linkId;
    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setPayDetails(int userId,String payType,String type,double amount){
        this.userId = userId;
        this.payType = payType;
        this.type = type;
        this.amount = amount;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public static final class OrderMessageBean implements Serializable {

        private int id;
        private int userId;

        private String outTradeNo;
        private String amount;

        private String payType;

        private String afterBalance;

        private String couponId;

        private String linkId;
        private String status;
        private String updateTime;
        private String createTime;

        private String type;

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
