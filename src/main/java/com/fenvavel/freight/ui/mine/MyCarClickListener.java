/*
 * Handles clicks for one car shown by RealCarFragment, holding that car from construction: index 0
 * asks the fragment to remove the car by its id, and any other index previews the car's image URL
 * in the fragment's context.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.net.api.MyCarListApi;

/**
 * 我的页车辆认证链路点击收口。
 */
public final class MyCarClickListener implements View.OnClickListener {
    public final int index;
    public final RealCarFragment fragment;
    public final MyCarListApi.MyCar car;

    public MyCarClickListener(RealCarFragment fragment, MyCarListApi.MyCar car, int index) {
        this.index = index;
        this.fragment = fragment;
        this.car = car;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.removeCar(car.getId());
                return;
            default:
                com.fenvavel.freight.utils.CommonUtils.previewImage(fragment.mContext, car.getCarUrl());
        }
    }
}
