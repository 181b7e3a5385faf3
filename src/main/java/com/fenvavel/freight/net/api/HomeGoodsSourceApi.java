/*
 * Builds the home-page query to "app/transprotTask/getTaskListByCondition" and describes each
 * returned task as a Record. Callers set start and end regions, a price range, sort options and a
 * page through the setters, then send the object. Anything left unset stays null, and state keeps
 * its explicit 0. Record mirrors much of HomeGoodsDetailApi.TransportOrder and applies the same
 * display conversions for price unit, car length and car type.
 */
package com.fenvavel.freight.net.api;

import android.text.TextUtils;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.hjq.http.config.IRequestApi;

/**
 * 首页货源列表
 */
public class HomeGoodsSourceApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/transprotTask/getTaskListByCondition";
    }

    /**
     * Set to 0 here, and no setter in this class changes it, so state is always 0 on these request
     * objects.
     */
    private int state = 0;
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
    //最小运费
    private String minPrice;
    //    最大运费
    private String maxPrice;
    //   页数
    private int page;

    /**
     * 运费排序
     */
    private String priceSort;

    /**
     * 时间排序
     */
    private String timeSort;


    /**
     * Overwrites all three end fields, including with null, so passing null for a level clears a
     * filter set earlier on the same object.
     */
    public void setEndRegion(String endProvince, String endCity, String endArea) {
        this.endProvince = endProvince;
        this.endCity = endCity;
        this.endArea = endArea;
    }

    public void setStartRegion(String startProvince, String startCity, String startArea) {
        this.startProvince = startProvince;
        this.startCity = startCity;
        this.startArea = startArea;
    }

    /**
     * Min and max price are separate strings and are not compared here, so a minimum above the
     * maximum is passed on unchanged.
     */
    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }


    public void setPage(int page) {
        this.page = page;
    }

    public void setPriceSort(String priceSort) {
        this.priceSort = priceSort;
    }

    public void setTimeSort(String timeSort) {
        this.timeSort = timeSort;
    }

    /**
     * Leaves startArea untouched. After setStartRegion("P","C","A"), a call to
     * setStartProvinceCity("P2","C2") still keeps "A", so narrowing to province and city alone
     * needs setStartRegion with a null area.
     */
    public void setStartProvinceCity(String startProvince, String startCity) {
        this.startProvince = startProvince;
        this.startCity = startCity;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }


    public static final class Record {
        private int id;
        private String type;
        private String name;
        private String desc;
        private String priceUnit;
        private String minLoad;
        private int carNumber;
        private String carType;
        private String carLong;
        private String startProvince;
        private String startCity;
        private String startArea;
        private String endProvince;
        private String endCity;
        private String endArea;
        private String phone;
        private int version;
        private String zhsjStart;
        private String zhsjEnd;
        private String createTime;
        private String updateTime;
        private int delFlag;
        private String price;
        private String startLongitude;
        private String startLatitude;
        private String endLongitude;
        private String endLatitude;
        /**
         * gysglb is null when the response has no such object, and HomeGysglb exposes only gysMc
         * and taskNum.
         */
        private HomeGysglb gysglb;

        /**
         * A null or empty priceUnit falls back to StringIds.price_unit via App.instance, which
         * must be initialised before this getter is called.
         */
        public String getPriceUnit() {
            if (TextUtils.isEmpty(priceUnit)) {
                return App.instance.getString(StringIds.price_unit);
            }
            return priceUnit;
        }

        public String getZhsjStart() {
            return zhsjStart;
        }

        public String getStartCity() {
            return startCity;
        }

        /**
         * "[9.6,13]" gives "9.6/13": every bracket is removed and every comma becomes '/'. Null or
         * empty gives "".
         */
        public String getCarLong() {
            if (TextUtils.isEmpty(carLong)) {
                return "";
            }
            return carLong.replace("[", "").replace("]", "").replace(",", "/");
        }

        public String getEndProvince() {
            return endProvince;
        }

        public String getName() {
            return name;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public String getCarType() {
            if (TextUtils.isEmpty(carType)) {
                return "";
            }
            return carType.replace("[", "").replace("]", "").replace(",", "/");
        }

        public String getStartLatitude() {
            return startLatitude;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public int getId() {
            return id;
        }

        public HomeGysglb getGysglb() {
            return gysglb;
        }

        public String getZhsjEnd() {
            return zhsjEnd;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPrice() {
            return price;
        }


        public String getMinLoad() {
            return minLoad;
        }

        public static class HomeGysglb {

            private String gysMc;
            private String taskNum;

            public String getGysMc() {
                return gysMc;
            }

            public String getTaskNum() {
                return taskNum;
            }
        }
    }
}
