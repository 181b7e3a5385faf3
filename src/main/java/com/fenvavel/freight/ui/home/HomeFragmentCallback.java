package com.fenvavel.freight.ui.home;

import android.view.View;

/**
 * Forwards refresh and item-click events to static HomeFragment methods, passing the fragment
 * given at construction.
 */
public final class HomeFragmentCallback implements AdapterEvents.AdapterEventListener, CarItemEvents.CarItemListener {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshRequested() {
        HomeFragment.refreshHomeData(fragment);
    }

    @Override
    public final void onItemClick(AdapterEvents.AdapterItem itemAdapter, View view, int i) {
        HomeFragment.onOrderItemClick(fragment, itemAdapter, view, i);
    }
}
