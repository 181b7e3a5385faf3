/*
 * Bridges the car list's swipe-to-refresh and item clicks to CarManageFragment: a refresh reloads
 * the first page, and an item click is passed on unchanged with its adapter, view and position.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenvavel.freight.net.api.MyCarListApi;

/**
 * 车辆列表刷新与条目点击回调统一接入。
 */
public final class CarManageCallbacks implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<MyCarListApi.MyCar> {
    public final CarManageFragment fragment;

    public CarManageCallbacks(CarManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadFirstPage();
    }

    @Override
    public void onClick(BaseQuickAdapter<MyCarListApi.MyCar, ?> adapterItem, View view, int itemPosition) {
        fragment.onItemClick(adapterItem, view, itemPosition);
    }
}
