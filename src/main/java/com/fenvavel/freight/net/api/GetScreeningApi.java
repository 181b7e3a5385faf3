/*
 * Fetches a user's screening list from "app/screening/getScreeningConditionList", paged and
 * filtered by status, and describes each item with ScreeningEntry. The three setters return void,
 * so the request object is built in separate statements before sending. Until they are called,
 * page and userId stay 0 and status stays null. ScreeningEntry mirrors the region and deadline
 * fields of AddScreeningApi and adds server-side values such as payment state, price bounds and
 * car requirements.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 用户获取找货版列表
 */
public class GetScreeningApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/screening/getScreeningConditionList";
    }

    private int userId;

    private int page;
    private String status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Fields are filled from the response by name. Only region, id, status, deadline and
     * createTime have getters, so car, price and fee values are held but not exposed.
     */
    public static class ScreeningEntry {

        //发货地省
        private String startProvince;
        //出发地市
        private String startCity;
        //出发地区
        private String startArea;

        //目的地省
        private String endProvince;
        //目的地市
        private String endCity;
        //目的地区
        private String endArea;

        private int id;

        private int userId;

        private String deadline;

        private String status;

        /**
         * delFlag is an int here, whereas several other beans in this package hold it as a String.
         */
        private int delFlag;

        private String createTime;

        private String updateTime;

        //车类型
        private String carType;

        //车长
        private String carLong;

        //支付状态
        private String payState;

        //最小金额
        private String minPrice;

        //最大金额
        private String maxPrice;

        private String serviceFee;

        private String startTime;

        private String endTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getEndProvince() {
            return endProvince;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getStartArea() {
            return startArea;
        }

        public String getEndArea() {
            return endArea;
        }

        public String getStartProvince() {
            return startProvince;
        }
    }
}
