package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Sends load-more to onReloadRequested, which starts again from page 1, and item clicks to
 * onMessageItemClick.
 */
public final class MessageCenterListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    public final MessageCenterFragment fragment;

    public MessageCenterListener(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.onReloadRequested();
    }

    @Override
    public final void onClick(@NonNull BaseQuickAdapter item, View v, int position) {
        fragment.onMessageItemClick(item, v, position);
    }

}
