/*
 * Routes clicks on the vehicle information page to RealCarFragment, taking target views from the
 * stored binding: index 0 calls showCarNum for carPlate, 1 for carNum2Plate, and any other index
 * starts picture selection for update1. The index is fixed when the listener is built.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentRealCarBinding;

/**
 * 车辆信息页点击收口。
 */
public final class RealCarBindingClickListener implements View.OnClickListener {
    public final int index;
    public final RealCarFragment fragment;
    public final FragmentRealCarBinding binding;

    public RealCarBindingClickListener(RealCarFragment fragment, FragmentRealCarBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.showCarNum(binding.carPlate);
                return;
            case 1:
                fragment.showCarNum(binding.carNum2Plate);
                return;
            default:
                fragment.selectorPicPath(binding.update1);
        }
    }
}
