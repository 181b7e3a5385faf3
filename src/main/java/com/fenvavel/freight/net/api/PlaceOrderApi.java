/*
 * Places an order for a task through "app/transprotTask/placeOrder", with both ids set by
 * setTaskIdUserId. PlaceOrder describes the order record returned in the response.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 下单
 */
public class PlaceOrderApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/transprotTask/placeOrder";
    }

    /**
     * taskId and userId are boxed Integers, so both stay null rather than 0 until setTaskIdUserId
     * is called, and null can also be passed in.
     */
    private Integer taskId;

    private Integer userId;

    public void setTaskIdUserId(Integer taskId, Integer userId) {
        this.taskId = taskId;
        this.userId = userId;
    }

    public static final class PlaceOrder {

        private int id;
        private int userId;
        private String contacts;
        private String startTime;
        private String endTime;
        private String carId;
        /**
         * carLong and the money fields are doubles here, whereas other beans in this package hold
         * such values as strings.
         */
        private double carLong;
        private String carNum;
        private String carType;
        private String gysMc;
        private int gysId;
        private String contactsPhone;
        private String gysPhone;
        private int taskId;
        private String delFlag;
        private String createTime;

        private double price;

        private double extraFee;

        private String status;

        private double totalFee;

        private double serviceFee;

    }
}
