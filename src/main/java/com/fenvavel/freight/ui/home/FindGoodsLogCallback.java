/*
 * One object serves as both the pull-to-refresh listener and the list item click listener for
 * FindGoodsLogFragment. It forwards each event to that fragment's static handlers, passing the
 * stored fragment as the first argument.
 */
package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class FindGoodsLogCallback implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final FindGoodsLogFragment fragment;

    public FindGoodsLogCallback(FindGoodsLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        FindGoodsLogFragment.onClickRefresh(fragment);
    }

    @Override
    public final void onClick(BaseQuickAdapter itemAdapter, View view, int position) {
        FindGoodsLogFragment.onItemClick(fragment, itemAdapter,view,position);
    }
}
