/*
 * Dispatches wallet page clicks on the index set at construction: 0 calls onBack on
 * MyWalletFragment, and every other index hands the clicked view to handleWithdrawalRecords.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 我的钱包点击收口。
 */
public final class MyWalletClickListener implements View.OnClickListener {
    public final int index;
    public final MyWalletFragment fragment;

    public MyWalletClickListener(MyWalletFragment fragment, int index) {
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
                fragment.handleWithdrawalRecords(view);
        }
    }
}
