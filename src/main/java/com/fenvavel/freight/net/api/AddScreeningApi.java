/*
 * Creates a screening condition through the "app/screening/add" path from a start region, an end
 * region, a deadline, a user id and an out-trade number. Callers fill the private fields through
 * the setters before the request is sent. Any setter that is not called leaves its field null, or
 * 0 for userId.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 创建筛选条件
 */
public class AddScreeningApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/screening/add";
    }

    /**
     * 截止日期
     */
    private String deadline;

    private String endProvince;

    private String endCity;

    private String endArea;

    private String startProvince;

    private String startCity;

    private String startArea;

    private int userId;

    private String outTradeNo;

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setEndRegion(String endProvince, String endCity, String endArea) {
        this.endProvince = endProvince;
        this.endCity = endCity;
        this.endArea = endArea;
    }

    /**
     * setStartRegion and setEndRegion each overwrite all three levels, so passing null for city or
     * area clears a value set earlier on the same object.
     */
    public void setStartRegion(String startProvince, String startCity, String startArea) {
        this.startProvince = startProvince;
        this.startCity = startCity;
        this.startArea = startArea;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
