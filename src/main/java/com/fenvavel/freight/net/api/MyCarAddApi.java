/*
 * Adds a vehicle through "app/car/add". setCarInfo fills the user id and all six car fields in one
 * call, so any value passed as null, including carUrl, stays null on the request.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 添加车辆
 */
public class MyCarAddApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/car/add";
    }

    private int userId;
    private String carNum, trailerNum, carType, carLong, frameNum,carUrl;

    public void setCarInfo(int userId, String carNum, String trailerNum, String carType, String carLong, String frameNum,String carUrl) {
        this.userId = userId;
        this.carNum = carNum;
        this.trailerNum = trailerNum;
        this.carType = carType;
        this.carLong = carLong;
        this.frameNum = frameNum;
        this.carUrl = carUrl;
    }
}
