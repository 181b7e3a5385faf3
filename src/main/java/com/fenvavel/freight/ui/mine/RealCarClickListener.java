/*
 * Dispatches clicks on the vehicle certification page by constructor index: 0 calls onBack on
 * RealCarFragment, and any other index calls uploadInfo.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 机动车认证页点击收口。
 */
public final class RealCarClickListener implements View.OnClickListener {
    public final int index;
    public final RealCarFragment fragment;

    public RealCarClickListener(RealCarFragment fragment, int index) {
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
                fragment.uploadInfo();
        }
    }
}
