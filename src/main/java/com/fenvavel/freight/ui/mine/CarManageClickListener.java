/*
 * Sends a click on the car management page to CarManageFragment by the index given at
 * construction: 0 goes back, and any other value calls onAddClick with the clicked view.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 车辆管理页点击收口。
 */
public final class CarManageClickListener implements View.OnClickListener {
    public final int index;
    public final CarManageFragment fragment;

    public CarManageClickListener(CarManageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.onBack();
                return;
            default:
                fragment.onAddClick(view);
        }
    }
}
