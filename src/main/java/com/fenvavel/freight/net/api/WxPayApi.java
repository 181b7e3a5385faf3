/*
 * Gives the order-creation call its path. WxPayBean carries the signed fields a WeChat Pay client
 * request needs and exposes them through getters. It is Serializable so it can travel in an Intent
 * or Bundle.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class WxPayApi implements IRequestApi {
    @Override
    public final String getApi() {
        return "app/pay/createOrder";
    }
    public static final class WxPayBean implements Serializable {

        private String nonceStr;//随机数
        private String timeStamp;
        private String prepayId; //预支付跳单号
        private String packageValue;
        private String sign; //签名的字符串
        private String partnerId; //商家ID

        private String appId;

        public final String getNonceStr() {
            return nonceStr;
        }
        public final String getTimeStamp() {
            return timeStamp;
        }

        public final String getPackageValue() {
            return packageValue;
        }

        public final String getPrepayId() {
            return prepayId;
        }
        public final String getSign() {
            return sign;
        }

        public final String getPartnerId() {
            return partnerId;
        }

    }
}
