/*
 * Passes a DialogX button click to one of three handlers picked by selector. Selectors 0 and 1
 * call MainActivity methods, and any other value calls MineFragment's static nickname handler. The
 * target and the dialog are cast to whatever type the chosen case needs, so a mismatched selector
 * and target throw ClassCastException.
 */
package com.fenvavel.freight;

import android.view.View;

import com.fenvavel.freight.ui.mine.MineFragment;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Dialog button listener that forwards the click to a handler of the target, chosen by selector.
 */
public final class DialogClickListener implements OnDialogButtonClickListener {
    public final Object target;
    public final int selector;

    public DialogClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onClick(BaseDialog baseDialog, View v) {
        // The handler's boolean is returned to DialogX unchanged. Every selector besides 0 and 1,
        // for example 2 or -1, falls to the MineFragment case.
        switch (selector) {
            case 0:
                return ((MainActivity) target).openLocationSettingFromDialog((MessageDialog) baseDialog, v);
            case 1:
                return ((MainActivity) target).startLocationFromDialog((MessageDialog) baseDialog, v);
            default:
                return MineFragment.onNickNameConfirm((MineFragment) target, (MessageDialog) baseDialog, v);
        }
    }
}
