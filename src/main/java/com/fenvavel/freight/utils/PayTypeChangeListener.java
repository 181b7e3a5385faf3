/*
 * Maps the pay-type radio group to PayHelper.isWxPay: any checked id other than type_balance
 * selects WeChat Pay.
 */
package com.fenvavel.freight.utils;

import android.widget.RadioGroup;

import com.fenvavel.freight.R;

public final class PayTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PayHelper.isWxPay = (checkedId != R.id.type_balance);
    }
}
