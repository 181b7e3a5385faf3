/*
 * Lists a user's vehicles from "app/car/selectUserCarList" and parses each vehicle into MyCar.
 * setUserId returns this for chaining. MyCar is Serializable, so a vehicle can be stored in an
 * Intent or Bundle.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * 我的-车辆列表
 */
public class MyCarListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/car/selectUserCarList";
    }

    private int userId;

    public MyCarListApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public static final class MyCar implements Serializable {

        private int id;
        private int userId;
        private String carNum;
        private String trailerNum;
        /**
         * 车辆类型
         */
        private String carType;
        /**
         * 车辆长度
         */
        private String carLong;
        private String frameNum;
        private int delFlag;

        private String carUrl;

        /**
         * carOppositeUrl and carFrontUrl are parsed but have no getters; only carUrl is exposed.
         */
        private String carOppositeUrl;

        private String carFrontUrl;

        /**
         * Returns carLong exactly as received, without the bracket-to-slash conversion used by the
         * task beans in this package.
         */
        public String getCarLong() {
            return carLong;
        }

        public int getId() {
            return id;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        public String getCarType() {
            return carType;
        }
    }
}
