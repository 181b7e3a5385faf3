/*
 * Fills the full-screen coupon dialog. It rounds the dialog's corners, attaches the shared coupon
 * list adapter, and wires item taps, confirm and close. It carries the payment amount and the
 * pay-dialog binding that the confirm listener receives.
 */
package com.fenvavel.freight.utils;

import android.view.View;

import com.fenvavel.freight.databinding.LayoutBottomCouponDialogBinding;
import com.fenvavel.freight.databinding.LayoutBottomPayDialogBinding;
import com.fenvavel.freight.ui.home.ConfirmDialogClickListener;
import com.fenvavel.freight.ui.home.DialogDismissClickListener;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.support.compat.MultiCallbackAdapter;

public final class CouponDialogBinder extends OnBindView<FullScreenDialog> {
    public final Double amount;
    public final LayoutBottomPayDialogBinding payBinding;

    @Override
    public void onBind(FullScreenDialog dialog, View view) {
        // Converts 16 dp to pixels for the current screen density.
        dialog.setRadius(CommonUtils.dpToPx(16));

        LayoutBottomCouponDialogBinding binding = LayoutBottomCouponDialogBinding.bind(view);
        // Reads PayHelper.couponAdapterHelper, which CouponConfirmClickListener assigns just before showing
        // this dialog; shown any other way, it binds whatever holder was set last.
        binding.bottomCouponRcv.setAdapter(PayHelper.couponAdapterHelper.getAdapter());
        // The listener is set on the shared PayHelper.couponAdapter, so it replaces any listener
        // left by an earlier showing.
        PayHelper.couponAdapter.setOnItemClickListener(new MultiCallbackAdapter(12, amount));
        binding.confirm.setOnClickListener(new ConfirmDialogClickListener(payBinding, amount, dialog, 1));
        binding.close.setOnClickListener(new DialogDismissClickListener(dialog, 2));
    }

    public CouponDialogBinder(int layoutId, Double amount, LayoutBottomPayDialogBinding binding) {
        super(layoutId);
        this.amount = amount;
        this.payBinding = binding;
    }
}
