package com.fenvavel.freight.ui.mine;

import android.view.View;

import listener.CarItemListener;
import quickadapter.AdapterEventListener;
import quickadapter.AdapterItem;

/**
 * 车辆列表刷新与条目点击回调统一接入。
 */
public final class CarManageCallbacks implements AdapterEventListener, CarItemListener {
    public final CarManageFragment fragment;

    public CarManageCallbacks(CarManageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A refresh request always reloads from the first page.
     */
    @Override
    public void onRefreshRequested() {
        CarManageFragment.reloadFirstPage(fragment);
    }

    @Override
    public void onItemChildClick(AdapterItem adapterItem, View view, int i) {
        // The item, view and position are forwarded unchanged.
        CarManageFragment.onItemClick(fragment, adapterItem, view, i);
    }
}
