/*
 * Routes a view click to one of eleven actions, chosen by the index fixed at construction, and
 * casts the stored target to the type that action needs. Index 0 stores true under HAS_AGREE and
 * dismisses the target dialog. Indices 1 to 10 hand the click to a fragment. An index outside 0 to
 * 10 does nothing, and a target of the wrong type throws ClassCastException on the first click,
 * not in the constructor.
 */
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
import com.kongzue.dialogx.dialogs.CustomDialog;


// Each index selects the click handler of one target type
public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object so that one listener class can serve every case, which means the type is
     * checked only by the cast inside onClick.
     */
    public final Object target;

    public ClickDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CustomDialog dialog = (CustomDialog) this.target;
                // AgreementClickListener writes false under this same HAS_AGREE key when the user
                // declines, so whichever button was pressed last decides the stored value.
                MmkvUtil.put("HAS_AGREE", Boolean.TRUE);
                dialog.dismiss();
                return;
            case 1:
                // Cases 1 to 10 all hand the click to the target fragment's back handler.
                LayerFragment.handleBackClick((LayerFragment) this.target, view);
                return;
            case 2:
                // Cases 1, 2 and 10 call static helpers that take the fragment and the clicked
                // view. The other fragment cases call the instance method onBack without the view.
                FindGoodsLogFragment.onClickBackToContent((FindGoodsLogFragment) this.target, view);
                return;
            case 3:
                ((MessageCenterFragment) this.target).onBack();
                return;
            case 4:
                ((MessageDetailFragment) this.target).onBack();
                return;
            case 5:
                ((ChangePasswordByCodeFragment) this.target).onBack();
                return;
            case 6:
                ((ChangePasswordFragment) this.target).onBack();
                return;
            case 7:
                ((CouponFragment) this.target).onBack();
                return;
            case 8:
                ((CustomSupportFragment) this.target).onBack();
                return;
            case 9:
                ((WithdrawalRecordsFragment) this.target).onBack();
                return;
            case 10:
                // There is no default branch, so for example index 11 or -1 falls out of the
                // switch and the click is ignored.
                OrderDetailFragment.onBackClick((OrderDetailFragment) this.target, view);
                return;
        }
    }
}
