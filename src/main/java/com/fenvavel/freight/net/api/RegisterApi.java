/*
 * Describes the registration request for an HTTP library that takes the path from getApi and
 * builds the request from the object's fields. setRegisterInfo fills phone, code and password
 * before the request is sent. The nested User class holds a user's profile, identity, licence,
 * location and balance data, plus a helper that picks a name to display.
 */
package com.fenvavel.freight.net.api;

import android.text.TextUtils;

import com.hjq.http.config.IRequestApi;

public class RegisterApi implements IRequestApi {


    private String phone;
    private String code;
    private String password;

    /**
     * All three values are overwritten together and none is checked here, so null or empty input
     * is stored as given.
     */
    public final void setRegisterInfo(String phone, String code, String pwd) {
        this.phone = phone;
        this.code = code;
        this.password = pwd;
    }

    @Override
    public final String getApi() {
        return "app/user/register";
    }

    public static final class User {
        public int id;
        public String phone;
        public String imgUrl;
        public String openId;
        public String nickName;
        public String name;
        public String idNo;
        public String idFrontUrl;
        public String idOppositeUrl;
        public String driverUrl;
        public String carUrl;
        public String state;
        public String createTime;
        public String createUser;
        public double balance;
        public String password;
        public int couponNum;
        public Double latitude;
        public Double longitude;
        public String idExpirationTime;
        public String driverValidityStart;
        public String driverValidityEnd;
        public String driverType;
        public String driverNo;

        public String driverFirstTime;


        public String area;

        /**
         * 获取显示名称，按优先级：名称 -> 电话
         */
        public final String getDisplayName() {
            // TextUtils treats null and zero length as empty. Example: name null and phone set
            // gives phone. If both are empty it returns name itself, so the result can be null or
            // an empty string.
            if (!TextUtils.isEmpty(this.name)) {
                return this.name;
            } else if (!TextUtils.isEmpty(this.phone)) {
                return this.phone;
            } else {
                return this.name;
            }
        }
    }
}
