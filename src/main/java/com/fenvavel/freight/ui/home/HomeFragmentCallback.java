/*
 * Pull-to-refresh listener that reloads HomeFragment by calling its refreshData on each swipe
 * gesture.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeFragmentCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshData();
    }
}
