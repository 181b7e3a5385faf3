/*
 * Binds the bottom pay dialog layout when the full-screen dialog is shown. It sets the corner
 * radius and the amount title, and wires the pay-type group, confirm, close and coupon-selection
 * controls. It then starts loading the user's coupons. The constructor values are passed straight
 * to the confirm listener, so the click works with the same amount, business type, body and link
 * id the dialog was opened with.
 */
package com.fenvavel.freight.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.fenvavel.freight.databinding.LayoutBottomPayDialogBinding;
import com.fenvavel.freight.ui.home.DialogDismissClickListener;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class PayDialogView extends OnBindView<FullScreenDialog> {
    public final Double money;
    public final LifecycleOwner owner;
    public final String bizType;
    public final String body;
    public final String linkId;
    public final Context context;

    public PayDialogView(int layoutRes, Double money, LifecycleOwner owner, String bizType, String body, String linkId, Context context) {
        super(layoutRes);
        this.money = money;
        this.owner = owner;
        this.bizType = bizType;
        this.body = body;
        this.linkId = linkId;

        this.context = context;
    }

    @Override
    public void onBind(FullScreenDialog dialog, View v) {
        dialog.setRadius(CommonUtils.dpToPx(16f));
        LayoutBottomPayDialogBinding binding = LayoutBottomPayDialogBinding.bind(v);
        binding.payTypeView.setOnCheckedChangeListener(new PayTypeChangeListener());
        // The title shows the Double as concatenated, so 30 appears as "30.0".
        binding.title.setText(money + "");
        binding.confirm.setOnClickListener(new PayConfirmListener(owner, money, bizType, body, linkId, dialog));
        binding.close.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        binding.selectCoupon.setOnClickListener(new CouponConfirmClickListener(context, owner, binding, money));
        // Coupons are requested on every bind, using whatever page PayHelper.couponPage holds.
        PayHelper.loadCoupon(owner);
    }
}
