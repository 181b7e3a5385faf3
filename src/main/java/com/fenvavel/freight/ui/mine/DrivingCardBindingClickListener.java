/*
 * Routes clicks on the driving card page to DrivingCardFragment by the index given at
 * construction, taking the target views from the stored binding. Indexes 0, 1 and 2 open the date
 * picker for firstGetTimeEt, effecStartTimeEt and effecEndTimeEt in that order. Any other value
 * starts picture selection for update1.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import com.fenvavel.freight.databinding.FragmentDrivingCardBinding;

/**
 * 行驶证业务点击收口。
 */
public final class DrivingCardBindingClickListener implements View.OnClickListener {
    public final int index;
    public final DrivingCardFragment fragment;
    public final FragmentDrivingCardBinding binding;

    public DrivingCardBindingClickListener(DrivingCardFragment fragment, FragmentDrivingCardBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.showDatePicker(binding.firstGetTimeEt);
                return;
            case 1:
                fragment.showDatePicker(binding.effecStartTimeEt);
                return;
            case 2:
                fragment.showDatePicker(binding.effecEndTimeEt);
                return;
            default:
                fragment.selectorPicPath(binding.update1);
        }
    }
}
