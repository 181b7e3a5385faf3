/*
 * Fetches the orders a user has taken from "app/myTask/selectMyTask", paged and optionally
 * filtered by status. Each MyOrders record nests its task as a TaskVoEntity, which in turn nests a
 * GysglbEntity. All three classes expose public fields rather than getters for their data.
 */
package com.fenvavel.freight.net.api;

import android.text.TextUtils;

import com.hjq.http.config.IRequestApi;

/**
 * 我接到的订单
 */
public class MyOrderListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/myTask/selectMyTask";
    }

    private int page;
    private int userId;

    private String status;

    /**
     * Leaves status unchanged. Reusing an object after setPageUserIdStatus keeps the earlier
     * status filter, and on a fresh object status stays null.
     */
    public void setPageUserId(int page, int userId) {
        this.page = page;
        this.userId = userId;
    }


    public void setPageUserIdStatus(int page, int userId, String status) {
        this.page = page;
        this.userId = userId;
        this.status = status;
    }

    public static final class TaskVoEntity {

        public int id;
        public String name;
        public String createTime;
        public int delFlag;
        public String desc;
        public String endArea;
        public String goodsType;
        /**
         * maxPrice and minPrice are boxed Doubles, so a price missing from the response stays
         * null, and unboxing it to double throws a NullPointerException.
         */
        public Double maxPrice;
        public Double minPrice;
        public int carNumber;
        public String carLong;
        public String carType;
        public String deadline;
        public String startArea;
        public int gysId;
        public int version;
        public String endLatitude;
        public String endLongitude;
        public String phone;
        public String startLatitude;
        public String startLongitude;
        public int state;
        public String startProvince;
        public String endCity;
        public String startCity;
        public String updateTime;
        public int exist;
        public String endProvince;
        public String startPosition;
        public String endPosition;
        public String zhsjStart;
        public String xhsjEnd;
        public String zhsjEnd;
        public String minLoad;
        public String xhsjStart;
        public GysglbEntity gysglb;

        /**
         * "[9.6,13]" becomes "9.6/13", as in HomeGoodsSourceApi.Record; null or empty gives "".
         */
        public String getCarLong() {
            if (TextUtils.isEmpty(carLong)) {
                return "";
            }
            return carLong.replace("[", "").replace("]", "").replace(",", "/");
        }

        /**
         * Flattens a list such as "[A,B]" to "A/B" by removing every bracket and turning each
         * comma into '/'. Null or empty gives "".
         */
        public String getCarType() {
            if (TextUtils.isEmpty(carType)) {
                return "";
            }
            return carType.replace("[", "").replace("]", "").replace(",", "/");
        }
    }

    public static final class MyOrders {
        public int id;
        public String carId;
        /**
         * totalFee, extraFee and serviceFee are boxed Doubles and may be null. status is an int
         * here rather than a String as in other beans.
         */
        public Double totalFee;
        public int userId;
        private String outTradeNo;
        public String contacts;
        public String startTime;
        public String endTime;
        public String price;
        public String priceUnit;
        public String carNum;
        public String carType;
        public String carLong;
        public String gysMc;
        public int gysId;
        public String contactsPhone;
        public String gysPhone;
        public int taskId;
        public Double extraFee;
        public int delFlag;
        public Double serviceFee;
        public String createTime;
        public String taskType;
        public int status;
        /**
         * taskVo is null when the response omits it, so check it before calling getCarLong or
         * getCarType on it.
         */
        public TaskVoEntity taskVo;
    }

    /**
     * Used as the type of TaskVoEntity.gysglb. taskNum is text, not a number.
     */
    public static final class GysglbEntity {

        public int gysId;
        public String gysMc;
        public String gysBm;
        public int gysZt;
        public String gysZzbm;
        public String gysBz;
        public String gysZz;
        public String gysPassword;
        public String createUser;
        public String createTime;
        public String taskNum;
    }
}
