/*
 * Stands in for five separate click handlers on the Mine page. Each view gets its own instance
 * with a fixed index, and a click hands the fragment and the clicked view to the static
 * MineFragment method that the index picks.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

/**
 * 我的页点击收口。
 */
public final class MineClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0 opens the wallet and 1 the coupons; 2, 3 and 4 send a guest from the wallet, the head
        // or the name to login.
        switch (index) {
            case 0:
                MineFragment.openWallet(fragment, view);
                return;
            case 1:
                MineFragment.openCoupon(fragment, view);
                return;
            case 2:
                MineFragment.promptLoginFromWallet(fragment, view);
                return;
            case 3:
                MineFragment.promptLoginFromHead(fragment, view);
                return;
            // Any index outside 0 to 3, negative ones included, ends up here.
            default:
                MineFragment.promptLoginFromName(fragment, view);
        }
    }
}
