/*
 * Handles clicks on the buttons of a CustomDialog, with the button chosen by an index fixed at
 * construction. Indices 0 and 1 close the dialog, write one portal page address into the shared
 * App.instance.privacyUrl field, and navigate the binder's activity to the layer_fragment
 * destination. Any other index declines.
 */
package com.fenvavel.freight;

import android.view.View;

import com.fenvavel.freight.utils.MmkvUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;

public final class AgreementClickListener implements View.OnClickListener {
    public final LayerDialogBinder dialogBinder;
    public final CustomDialog dialog;
    public final int index;

    public AgreementClickListener(LayerDialogBinder layerDialogBinder, CustomDialog customDialog, int buttonIndex) {
        this.index = buttonIndex;
        this.dialogBinder = layerDialogBinder;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final CustomDialog customDialog = this.dialog;
        final LayerDialogBinder binder = this.dialogBinder;
        switch (this.index) {
            case 0:
                customDialog.dismiss();
                // The address is written before navigate runs, so anything the navigation triggers
                // already reads this page rather than the previous one.
                App.instance.privacyUrl = "http://portal.example/#/privacy";
                binder.activity.navController.navigate(ViewIds.layer_fragment, null, null);
                return;
            case 1:
                customDialog.dismiss();
                App.instance.privacyUrl = "http://portal.example/#/about";
                binder.activity.navController.navigate(ViewIds.layer_fragment, null, null);
                return;
            default:
                // Declining the agreement stores the refusal and closes the activity
                MmkvUtil.put("HAS_AGREE", Boolean.FALSE);
                binder.activity.finish();
                customDialog.dismiss();
                return;
        }
    }
}
