/*
 * Routes clicks from an order bottom dialog to the home fragment by index. Indices 0 and 1 open
 * the province/city/county picker for the start or end area, and 2 opens a date picker for the end
 * time. Any other index closes a full-screen dialog, then either sends the user to login or
 * requests the screen fee.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.fenvavel.freight.App;
import com.fenvavel.freight.databinding.LayoutBottomDialogBinding;
import com.kongzue.dialogx.dialogs.FullScreenDialog;

public final class BottomDialogClickListener implements View.OnClickListener {
    public final int index;
    public final OrderDialogBinder presenter;
    public final Object payload;

    /**
     * The payload must be a LayoutBottomDialogBinding for indices 0 to 2 and a FullScreenDialog
     * otherwise, because onClick casts it by index and a mismatch throws ClassCastException.
     */
    public BottomDialogClickListener(OrderDialogBinder presenter, Object bindingOrDialog, int i) {
        this.index = i;
        this.presenter = presenter;
        this.payload = bindingOrDialog;

    }

    @Override
    public final void onClick(View v) {
        final OrderDialogBinder binder = this.presenter;

        switch (index) {
            case 0:
                binder.fragment.onProvinceCityCounty(((LayoutBottomDialogBinding) payload).startArea);
                break;
            case 1:
                binder.fragment.onProvinceCityCounty(((LayoutBottomDialogBinding) payload).endArea);
                break;
            case 2:
                binder.fragment.showDatePicker(((LayoutBottomDialogBinding) payload).endTime);
                break;
            default:

                final FullScreenDialog dialog = (FullScreenDialog) payload;
                // With no logged-in user the dialog is dismissed before goLogin; otherwise the fee
                // request starts before the dismiss.
                if (App.instance.user == null) {
                    dialog.dismiss();
                    binder.fragment.goLogin();
                } else {
                    binder.fragment.getScreenFee();
                    dialog.dismiss();
                }
                break;
        }
    }

}
