package com.fenvavel.freight.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import adapter.AdapterEventListener;
import adapter.AdapterItem;
import listener.CarItemListener;

/**
 * Sends load-more to onReloadRequested, which starts again from page 1, and item clicks to
 * onMessageItemClick.
 */
public final class MessageCenterListener implements AdapterEventListener, CarItemListener {

    public final MessageCenterFragment fragment;

    public MessageCenterListener(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onReloadRequested();
    }

    @Override
    public final void onItemClick(@NonNull AdapterItem item, View v, int l) {
        fragment.onMessageItemClick(item, v, l);
    }

}
