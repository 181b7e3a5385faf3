/*
 * Forwards pull-to-refresh to HomeHallFragment.reloadData and item clicks to handleGoodsItemClick
 * with the adapter, view and position unchanged, so one listener object can serve both the
 * SwipeRefreshLayout and the list adapter.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class HomeHallListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    public final HomeHallFragment fragment;

    public HomeHallListener(HomeHallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.reloadData();
    }

    @Override
    public final void onClick(@NonNull BaseQuickAdapter item, View v, int position) {
        fragment.handleGoodsItemClick(item, v, position);
    }

}
