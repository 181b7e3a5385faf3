/*
 * Builds the profile upload request, with one setter per group of data (nickname, avatar, identity
 * card, driving licence), each also setting the user id. Setters assign only their own fields and
 * never clear the others, so an object reused across calls still sends values left by earlier
 * setters. Only setDriverInfo returns the object for chaining.
 */
package com.fenvavel.freight.net.api;

import com.hjq.http.config.IRequestApi;

public class UploadInfoApi implements IRequestApi {

    /**
     * Boxed, so it stays null until a setter runs.
     */
    private Integer id;


    private String nickName;

    private String imgUrl;


    private String name; //姓名

    private String idNo; //身份证

    private String idFrontUrl; //正面

    private String idOppositeUrl; //反面

    private String idExpirationTime; //身份证到期

    private String driverNo;

    private String driverUrl;//驾驶证图片地址

    private String carUrl;//车辆照片地址

    private String driverValidityStart; //驾驶证日期

    private String driverValidityEnd;//驾驶证到期

    private String driverType;//准驾车型

    private String driverFirstTime;//初次领证



    public final void setIdAndNickName(Integer id, String nickName) {
        this.id = id;
        this.nickName = nickName;
    }

    public final void setIdAndImgUrl(Integer id, String imgUrl) {
        this.id = id;
        this.imgUrl = imgUrl;
    }

    public final void setIdCardInfo(Integer id, String frontUrl, String oppositeUrl,
                              String name,
                              String idNo, String idExpirationTime) {
        this.id = id;
        this.idFrontUrl = frontUrl;
        this.idOppositeUrl = oppositeUrl;
        this.name = name;
        this.idNo = idNo;
        this.idExpirationTime = idExpirationTime;
    }

    /**
     * name is shared with setIdCardInfo, so if both run on one object the later call's value wins.
     */
    public final UploadInfoApi setDriverInfo(Integer id, String name, String driverNo, String driverType,
                              String firstTime,
                              String driverValidityStart, String driverValidityEnd,
                              String driverUrl) {
        this.id = id;
        this.name = name;
        this.driverNo = driverNo;
        this.driverType = driverType;
        this.driverFirstTime = firstTime;
        this.driverValidityStart = driverValidityStart;
        this.driverValidityEnd = driverValidityEnd;
        this.driverUrl = driverUrl;
        return this;
    }

    @Override
    public final String getApi() {
        return "app/user/uploadInfo";
    }
}
