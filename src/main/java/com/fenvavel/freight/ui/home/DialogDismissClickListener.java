/*
 * Closes a full-screen dialog on click. Indices 0 and 1 only dismiss it. Any other index first
 * clears PayHelper.selectedCoupon, so a coupon chosen earlier in the pay dialog no longer applies.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.fenvavel.freight.utils.PayHelper;
import com.kongzue.dialogx.dialogs.FullScreenDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final FullScreenDialog dialog;

    public DialogDismissClickListener(FullScreenDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // dialog dismiss
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                PayHelper.selectedCoupon=null;
                this.dialog.dismiss();
                break;
        }
    }

}
