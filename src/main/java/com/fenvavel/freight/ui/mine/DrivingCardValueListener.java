/*
 * Receives a date chosen in the wheel picker and has DrivingCardFragment.updateDateText write the
 * year, month and day into the text view given at construction.
 */
package com.fenvavel.freight.ui.mine;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

/**
 * 日期选择结果统一入口。
 */
public final class DrivingCardValueListener implements OnDateSelectedListener {
    public final AppCompatTextView textView;

    public DrivingCardValueListener(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onDateSelected(int year, int month, int date) {
        DrivingCardFragment.updateDateText(textView, year, month, date);
    }
}
