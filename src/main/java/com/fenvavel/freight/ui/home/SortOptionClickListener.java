/*
 * Applies a chosen sort from the hall sort dialog. Index 0 stores "0" and any other index stores
 * "1", in priceSort or timeSort depending on the descending flag. It then reloads the fragment's
 * list and closes the dialog.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int index;
    public final SortDialogBinder binder;
    /**
     * True selects price sorting and false selects time sorting; it receives SortDialogBinder's
     * isPriceSort value.
     */
    public final boolean descending;
    public final CustomDialog dialog;

    public SortOptionClickListener(SortDialogBinder binder, boolean descending, CustomDialog customDialog, int i) {
        this.index = i;
        this.binder = binder;
        this.descending = descending;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View v) {
        final HomeHallFragment fragment = this.binder.hallFragment;
        switch (index) {
            case 0:
                if (descending) {
                    fragment.priceSort = "0";
                    // The other key is cleared so only one sort value is set at a time, before the
                    // matching view update and the reload.
                    fragment.timeSort = null;
                    fragment.priceCbView();
                } else {
                    fragment.timeSort = "0";
                    fragment.priceSort = null;
                    fragment.timeCbView();
                }
                fragment.refreshData();
                this.dialog.dismiss();
                break;
            default:
                if (descending) {
                    fragment.priceSort = "1";
                    fragment.timeSort = null;
                    fragment.priceCbView();
                } else {
                    fragment.timeSort = "1";
                    fragment.priceSort = null;
                    fragment.timeCbView();
                }
                fragment.refreshData();
                this.dialog.dismiss();
                break;
        }
    }
}
