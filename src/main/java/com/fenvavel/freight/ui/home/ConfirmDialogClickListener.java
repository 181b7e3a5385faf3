/*
 * Handles the confirm button of two dialogs, chosen by index. Index 0 copies the hall filter
 * dialog's price and area input into HomeHallFragment, restarts paging at page 1 and reloads the
 * list. Any other index applies the first selected coupon from PayHelper's coupon adapter to a pay
 * dialog's labels. In both cases the dialog is dismissed last.
 */
package com.fenvavel.freight.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.LayoutBottomPayDialogBinding;
import com.fenvavel.freight.databinding.LayoutHallScreenDialogBinding;
import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.utils.PayHelper;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.List;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object payload;
    public final BaseDialog dialog;

    /**
     * The meaning of owner and payload depends on index. For 0 they are the HallScreenDialogBinder
     * and its LayoutHallScreenDialogBinding. Otherwise they are a LayoutBottomPayDialogBinding and
     * the Double price, and a mismatch fails with ClassCastException.
     */
    public ConfirmDialogClickListener(Object owner, Object bindingOrPrice, BaseDialog dialog, int i) {
        this.index = i;
        this.owner = owner;
        this.payload = bindingOrPrice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: // HallScreenDialogBinder # CustomDialog
                HallScreenDialogBinder binder = (HallScreenDialogBinder) owner;
                LayoutHallScreenDialogBinding hallDialogBinding = (LayoutHallScreenDialogBinding) payload;
                CustomDialog customDialog = (CustomDialog) dialog;
                String maxPrice = hallDialogBinding.maxPrice.getText().toString();
                HomeHallFragment fragment = binder.fragment;
                fragment.maxPrice = maxPrice;
                fragment.minPrice = hallDialogBinding.minPrice.getText().toString();
                fragment.currentPage = 1; // reset
                // areaSelected is true only when the start area field has text other than the
                // start_area placeholder. For example, a field still showing that placeholder
                // gives false even though it is not empty.
                fragment.areaSelected = !TextUtils.isEmpty(hallDialogBinding.startArea.getText())
                        && !TextUtils.equals(hallDialogBinding.startArea.getText(), fragment.getString(StringIds.start_area));
                fragment.refreshData();
                customDialog.dismiss();
                break;
            default:
                LayoutBottomPayDialogBinding payBinding = (LayoutBottomPayDialogBinding) owner; // binding
                Double price = (Double) payload;
                FullScreenDialog fullScreenDialog = (FullScreenDialog) dialog;
                // The coupon list is read from PayHelper.couponAdapter through an unchecked
                // cast. The first selected coupon wins and becomes PayHelper.selectedCoupon.
                List<GetCouponApi.CouponList> couponList = (List<GetCouponApi.CouponList>) PayHelper.couponAdapter.getItems();
                for (GetCouponApi.CouponList coupon : couponList) {
                    if (coupon.isSelected()) {
                        PayHelper.selectedCoupon = coupon;
                        payBinding.selectCoupon.setText("减" + coupon.getAmount() + "元");
                        // The title shows price minus coupon amount as double text; for example,
                        // price 100.0 with amount 20 shows "80.0". If no coupon is selected, the
                        // loop ends without touching the labels or selectedCoupon.
                        payBinding.title.setText(price-coupon.getAmount()+"");
                        break;
                    }
                }
                fullScreenDialog.dismiss();
                break;
        }
    }
}
