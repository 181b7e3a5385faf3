/*
 * Sends a view click to one of several HomeHallFragment handlers, chosen by the action code fixed
 * at construction, so one listener class serves several buttons.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

public final class HomeHallClickListener implements View.OnClickListener {
    public final int action;
    public final HomeHallFragment fragment;

    public HomeHallClickListener(HomeHallFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 select back, price sort and time sort; any other value, including
        // negatives, falls through to handleScreenClick.
        switch (action) {
            case 0:
                fragment.onBackClick(view);
                return;
            case 1:
                fragment.onPriceSortClick(view);
                return;
            case 2:
                fragment.onTimeSortClick(view);
                return;
            default:
                fragment.handleScreenClick(view);
                return;
        }
    }
}
