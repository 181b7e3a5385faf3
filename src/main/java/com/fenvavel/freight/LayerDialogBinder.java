/*
 * Binds the privacy-agreement dialog that MainActivity.showLayerDialog opens when HAS_AGREE is not
 * stored. It sets the mask color and wires the layout's buttons. The two text views and cancel go
 * to AgreementClickListener with codes 0, 1 and 2, and ok goes to ClickDispatcher with code 0.
 */
package com.fenvavel.freight;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class LayerDialogBinder extends OnBindView<CustomDialog> {
    public final MainActivity activity;

    public LayerDialogBinder(MainActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public final void onBind(CustomDialog dialog, View v) {
        // Back presses and outside touches do not dismiss the dialog, so closing it is left to the
        // click listeners wired below.
        dialog.setCancelable(false);
        Resources resources = activity.getResources();
        dialog.setMaskColor(resources.getColor(Colors.mask_color));
        AppCompatButton ok = v.findViewById(ViewIds.ok);
        AppCompatButton cancel = v.findViewById(ViewIds.cancel);
        View tv1 = v.findViewById(ViewIds.layer_tv_1);
        View tv2 = v.findViewById(ViewIds.layer_tv_2);
        tv1.setOnClickListener(new AgreementClickListener(this, dialog, 0));
        tv2.setOnClickListener(new AgreementClickListener(this, dialog, 1));
        ok.setOnClickListener(new ClickDispatcher(0, dialog));
        cancel.setOnClickListener(new AgreementClickListener(this, dialog, 2));
    }
}
