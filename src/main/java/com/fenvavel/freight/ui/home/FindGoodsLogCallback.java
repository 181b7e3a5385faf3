package com.fenvavel.freight.ui.home;

import android.view.View;

/**
 * One object serves both listener interfaces and forwards each event to a static
 * FindGoodsLogFragment method.
 */
public final class FindGoodsLogCallback implements CarItemEvents.CarItemListener, AdapterEvents.AdapterEventListener {
    public final FindGoodsLogFragment fragment;

    public FindGoodsLogCallback(FindGoodsLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshRequested() {
        FindGoodsLogFragment.onRefreshRequested(fragment);
    }

    @Override
    public final void onItemClick(AdapterEvents.AdapterItem itemAdapter, View view, int i) {
        FindGoodsLogFragment.onItemClick(fragment, itemAdapter,view,i);
    }
}
