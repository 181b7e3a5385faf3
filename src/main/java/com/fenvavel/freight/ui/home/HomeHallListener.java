package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import adapter.AdapterEventListener;
import adapter.AdapterItem;
import listener.CarItemListener;

/**
 * Sends load-more to HomeHallFragment.reloadData and item clicks to onGoodsItemClick.
 */
public final class HomeHallListener implements AdapterEventListener, CarItemListener {

    public final HomeHallFragment fragment;

    public HomeHallListener(HomeHallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.reloadData();
    }

    @Override
    public final void onItemClick(@NonNull AdapterItem item, View v, int l) {
        fragment.onGoodsItemClick(item, v, l);
    }

}
