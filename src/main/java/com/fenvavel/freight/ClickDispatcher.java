package com.fenvavel.freight;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvavel.freight.ui.LayerFragment;
import com.fenvavel.freight.ui.home.FindGoodsLogFragment;
import com.fenvavel.freight.ui.home.MessageCenterFragment;
import com.fenvavel.freight.ui.home.MessageDetailFragment;
import com.fenvavel.freight.ui.login.ChangePasswordByCodeFragment;
import com.fenvavel.freight.ui.mine.ChangePasswordFragment;
import com.fenvavel.freight.ui.mine.CouponFragment;
import com.fenvavel.freight.ui.mine.CustomSupportFragment;
import com.fenvavel.freight.ui.mine.WithdrawalRecordsFragment;
import com.fenvavel.freight.ui.order.OrderDetailFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.google.android.material.datepicker.u4e1au5f3au516cu7b49_2;
import com.kongzue.dialogx.dialogs.CustomDialog;

import inputfield.ClearTextHolder;
import inputfield.FieldActionHolder;
import com.fenvavel.freight.PasswordFieldHolder;

// Each index selects the click handler of one target type
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The index must match the runtime type of target, because each case casts target to its own
     * class. A mismatch throws ClassCastException on click.
     */
    public final int index;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordTransformationMethod method = null;
        switch (this.index) {
            case 0:
                CustomDialog dialog = (CustomDialog) this.target;
                // Acceptance is stored under the same "HAS_AGREE" key that AgreementClickListener
                // sets to false on refusal.
                MmkvUtil.put("HAS_AGREE", Boolean.TRUE);
                dialog.dismiss();
                return;
            case 1:
                // Cases 1 to 10 all hand the click to the target fragment's static onBackClick.
                LayerFragment.onBackClick((LayerFragment) this.target, view);
                return;
            case 2:
                FindGoodsLogFragment.onBackClick((FindGoodsLogFragment) this.target, view);
                return;
            case 3:
                MessageCenterFragment.onBackClick((MessageCenterFragment) this.target, view);
                return;
            case 4:
                MessageDetailFragment.onBackClick((MessageDetailFragment) this.target, view);
                return;
            case 5:
                ChangePasswordByCodeFragment.onBackClick((ChangePasswordByCodeFragment) this.target, view);
                return;
            case 6:
                ChangePasswordFragment.onBackClick((ChangePasswordFragment) this.target, view);
                return;
            case 7:
                CouponFragment.onBackClick((CouponFragment) this.target, view);
                return;
            case 8:
                CustomSupportFragment.onBackClick((CustomSupportFragment) this.target, view);
                return;
            case 9:
                WithdrawalRecordsFragment.onBackClick((WithdrawalRecordsFragment) this.target, view);
                return;
            case 10:
                OrderDetailFragment.onBackClick((OrderDetailFragment) this.target, view);
                return;
            case 11:
                u4e1au5f3au516cu7b49_2 picker = (u4e1au5f3au516cu7b49_2) this.target;
                picker.等诚民由敬平等文敬();
                throw null;
            case 12:
                ClearTextHolder clearTextHolder = (ClearTextHolder) this.target;
                EditText editText = clearTextHolder.editText;
                // With no EditText the click does nothing. updateState runs only after a clear has
                // been attempted.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHolder.updateState();
                    return;
                }
                return;
            case 13:
                ((FieldActionHolder) this.target).refresh();
                return;
            // Every index above 13 lands here, so the target is cast to PasswordFieldHolder.
            default:
                // Toggles the field between masked and plain text, keeping the cursor position
                PasswordFieldHolder passwordHolder = (PasswordFieldHolder) this.target;
                TextView textView = passwordHolder.textView;
                if (textView != null) {
                    // The cursor is read before the transformation is swapped, so it can be put
                    // back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHolder.textView;
                    TextView textView3;
                    // If the field is masked, method stays null and passing null shows plain text.
                    // Otherwise the shared PasswordTransformationMethod instance masks it again.
                    if (textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        textView3 = passwordHolder.textView;
                    } else {
                        textView3 = passwordHolder.textView;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(method);
                    // getSelectionEnd returns -1 when there is no cursor, and setSelection is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        passwordHolder.textView.setSelection(selectionEnd);
                    }
                    passwordHolder.updateState();
                    return;
                }
                return;
        }
    }
}
