/*
 * Binds the hall filter dialog's layout: it pins the dialog below the anchor view, fills the
 * fields from the device location and the fragment's saved filters, and wires the buttons. Area
 * and cancel buttons go to HallScreenAreaClickListener, and confirm goes to
 * ConfirmDialogClickListener index 0. Both write back into the same HomeHallFragment fields read
 * here.
 */
package com.fenvavel.freight.ui.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.databinding.LayoutHallScreenDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class HallScreenDialogBinder extends OnBindView {

    public final View anchorView;

    public final HomeHallFragment fragment;

    @Override
    public final void onBind(Object dialog, View v) {
        CustomDialog customDialog = (CustomDialog) dialog;
        customDialog.setAlignBaseViewGravity(this.anchorView, Gravity.BOTTOM);
        LayoutHallScreenDialogBinding binding = LayoutHallScreenDialogBinding.bind(v);
        // The location text is only a default. When the fragment already holds a start city, the
        // next step overwrites it, so a saved filter wins over the current location.
        if (App.instance.location != null) {
            binding.startArea.setText(App.instance.location.getCity() + App.instance.location.getDistrict());
        }

        if (!TextUtils.isEmpty(fragment.startCity)) {
            binding.startArea.setText(fragment.startCity + fragment.startArea);
        }
        if (!TextUtils.isEmpty(fragment.endCity)) {
            binding.endArea.setText(fragment.endCity + fragment.endArea);
        }
        if (!TextUtils.isEmpty(fragment.maxPrice)) {
            binding.maxPrice.setText(fragment.maxPrice);
        }
        if (!TextUtils.isEmpty(fragment.minPrice)) {
            binding.minPrice.setText(fragment.minPrice);
        }

            binding.startArea.setOnClickListener(new HallScreenAreaClickListener(this, binding, 0)); // 省市区
            binding.endArea.setOnClickListener(new HallScreenAreaClickListener(this, binding, 1)); // 省市区
            // Index 2 has no case of its own in HallScreenAreaClickListener and falls through to
            // its reset branch.
            binding.cancel.setOnClickListener(new HallScreenAreaClickListener(this, binding, 2)); // 取消
            binding.confirm.setOnClickListener(new ConfirmDialogClickListener(this, binding, customDialog, 0)); // 确定
    }

    public HallScreenDialogBinder(HomeHallFragment fragment, int resId, View anchorView) {
        super(resId);
        this.fragment = fragment;
        this.anchorView = anchorView;
    }
}
