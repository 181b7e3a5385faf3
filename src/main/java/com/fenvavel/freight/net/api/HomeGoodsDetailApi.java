/*
 * Fetches the detail of one transport task from "app/transprotTask/getTaskDetail" by id.
 * TransportOrder holds the task itself, with a nested GysglbEntity for the gysglb object.
 * OrderTaskBean holds an order record, and only its id and totalFee can be read. Several
 * TransportOrder getters turn raw values into display text: a missing price unit falls back to a
 * string resource, and bracketed car lists are flattened to slash-separated text.
 */
package com.fenvavel.freight.net.api;

import android.text.TextUtils;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.hjq.http.config.IRequestApi;

/**
 * 货源详情
 */
public class HomeGoodsDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/transprotTask/getTaskDetail";
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Money values such as totalFee, price, serviceFee and extraFee are held as strings, so this
     * bean does no numeric conversion or rounding on them.
     */
    public static final class OrderTaskBean {
        private int id;
        private int carId;
        private String carLong;
        private String carNum;
        private String carType;
        private String contacts;
        private String contactsPhone;
        private String createTime;
        private String delFlag;
        private String endTime;
        private String gysPhone;
        private String outTradeNo;
        private String startTime;
        private String status;
        private String taskType;
        private String totalFee;
        private String price;
        private String serviceFee;
        private String extraFee;
        private String updateTime;
        private int userId;
        private int taskId;
        private String gysMc;
        private int gysId;

        public String getTotalFee() {
            return totalFee;
        }

        public int getId() {
            return id;
        }
    }


    /**
     * 运输货源详情实体bean
     */


    public static final class TransportOrder {
        private int id;
        private String name;
        private String desc;
        private String priceUnit;
        private String minWeight;
        private String maxWeight;
        private String minPrice;
        private String maxPrice;
        private String price;
        private String goodsType;
        private int carNumber;
        private String carType;
        private String carTypes;
        private String carLong;
        private String carLengths;
        private String deadline;
        private String startProvince;
        private String startCity;
        private String startArea;
        private String startPosition;

        private String endProvince;
        private String endCity;
        private String endArea;

        private String endPosition;
        private String phone;
        private int gysId;
        private String extraFee;
        private int version;
        private String xhsjStart;
        private String xhsjEnd;
        private String zhsjStart;
        private String zhsjEnd;
        private String startTime;
        private String endTime;
        private String createTime;
        private String updateTime;
        private int delFlag;
        private GysglbEntity gysglb;
        private String startLatitude;
        private String startLongitude;
        private String endLatitude;
        private String endLongitude;
        private String distance;
        private String minLoad;
        private int state;
        private int exist;

        private String serviceFee;

        /**
         * A null or empty priceUnit yields the text of StringIds.price_unit, read through
         * App.instance, so App.instance must already be set when this runs.
         */
        public String getPriceUnit() {
            if (TextUtils.isEmpty(priceUnit)) {
                return App.instance.getString(StringIds.price_unit);
            }
            return priceUnit;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        /**
         * Strips every '[' and ']' and turns each comma into '/', so "[9.6,13]" becomes "9.6/13".
         * Spaces and quotes inside the value are left as they are, and null or empty gives "".
         */
        public String getCarLong() {
            if (TextUtils.isEmpty(carLong)) {
                return "";
            }
            return carLong.replace("[", "").replace("]", "").replace(",", "/");
        }


        public String getEndArea() {
            return endArea;
        }


        /**
         * Returns null when the response has no gysglb object, so check the result before calling
         * getGysMc or getTaskNum on it.
         */
        public GysglbEntity getGysglb() {
            return gysglb;
        }

        public String getStartPosition() {
            return startPosition;
        }

        public int getCarNumber() {
            return carNumber;
        }

        public String getStartArea() {
            return startArea;
        }

        public String getZhsjEnd() {
            return zhsjEnd;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEndPosition() {
            return endPosition;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getZhsjStart() {
            return zhsjStart;
        }


        /**
         * Applies the same flattening as getCarLong, so a value like "[A,B]" becomes "A/B" and
         * null or empty gives "".
         */
        public String getCarType() {
            if (TextUtils.isEmpty(carType)) {
                return "";
            }
            return carType.replace("[", "").replace("]", "").replace(",", "/");
        }

        public String getPrice() {
            return price;
        }

        public int getExist() {
            return exist;
        }

        /**
         * Separate from HomeGoodsSourceApi.HomeGysglb and MyOrderListApi.GysglbEntity. Only gysMc
         * and taskNum can be read.
         */
        public static class GysglbEntity {

            private int gysId;
            private String gysMc;
            private String gysBm;
            private int gysZt;
            private String gysZzbm;
            private String gysBz;
            private String gysZz;
            private String gysPassword;
            private String createUser;
            private String createTime;

            public String getGysMc() {
                return gysMc;
            }

            /**
             * taskNum is a String, so a count arrives as text and is not parsed to a number here.
             */
            private String taskNum;

            public String getTaskNum() {
                return taskNum;
            }
        }
    }


}
