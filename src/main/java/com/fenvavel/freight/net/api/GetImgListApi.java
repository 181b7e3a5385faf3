/*
 * Requests banner images from "app/img/list" with no parameters. Each BannerList item has a getter
 * only for imgUrl; the other fields are parsed but not exposed.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

/**
 * 获取轮播图的接口
 */
public class GetImgListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/img/list";
    }

    public static class BannerList {

        private int id;
        private String imgName;
        private String imgUrl;
        private String type;
        private String isTop;
        private String delFlag;
        private String createTime;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
