/*
 * Dispatches a click on the driving card page by its constructor index: 0 calls onBack, 1 calls
 * uploadInfo, and any other index calls onDriverUrlClick with the clicked view.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 行驶证点击收口。
 */
public final class DrivingCardClickListener implements View.OnClickListener {
    public final int index;
    public final DrivingCardFragment fragment;

    public DrivingCardClickListener(DrivingCardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.onBack();
                return;
            case 1:
                fragment.uploadInfo();
                return;
            default:
                fragment.onDriverUrlClick(view);
        }
    }
}
