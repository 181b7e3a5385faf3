package com.fenvavel.freight.ui.mine;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/**
 * 优惠券分页回调统一入口。
 */
public final class CouponPagingCallbacks implements TrailingLoadStateAdapter.OnTrailingListener {
    public final CouponFragment fragment;

    public CouponPagingCallbacks(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isAllowLoading() {
        // This is the same load-more condition as the fragment's own list.
        return !fragment.mBinding.swipeRefresh.isRefreshing();
    }

    @Override
    public void onFailRetry() {
        fragment.getCoupons();
    }

    @Override
    public void onLoad() {
        // The page is incremented before fetching. onFailRetry above fetches the failed page
        // again; pull-to-refresh goes through CouponFragment.reloadFirstPage.
        fragment.currentPage++;
        fragment.getCoupons();
    }
}
