/*
 * Sends a click to a HomeOrderDetailFragment action chosen by the fixed code.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final int action;
    public final HomeOrderDetailFragment fragment;

    public OrderDetailClickListener(HomeOrderDetailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 goes back; every other value, not just 1, places the order.
        switch (action) {
            case 0:
                fragment.back();
                return;
            default:
                fragment.order();
                return;
        }
    }
}
