/*
 * Sends each real-name page click to RealNameFragment by the index fixed at construction: 0 goes
 * back, 1 calls updateUserInfoClick, 2 showDatePickerClick, 3 previewIdFront, and anything else
 * previewIdOpposite; each of the last four gets the clicked view.
 */
package com.fenvavel.freight.ui.mine;

/**
 * 实名认证页点击回调单入口。
 */
public final class RealNameClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final RealNameFragment fragment;

    public RealNameClickListener(RealNameFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (index) {
            case 0:
                fragment.onBack();
                return;
            case 1:
                fragment.updateUserInfoClick(view);
                return;
            case 2:
                fragment.showDatePickerClick(view);
                return;
            case 3:
                fragment.previewIdFront(view);
                return;
            default:
                fragment.previewIdOpposite(view);
        }
    }
}
