package com.fenvavel.freight.ui.mine;

import loadmore.LoadMoreCallbacks;

/**
 * 优惠券分页回调统一入口。
 */
public final class CouponPagingCallbacks implements LoadMoreCallbacks {
    public final CouponFragment fragment;

    public CouponPagingCallbacks(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canLoadMore() {
        // This is the same load-more condition as the fragment's own list.
        return !fragment.mBinding.swipeRefresh.自国由强善和文;
    }

    @Override
    public void onRefresh() {
        fragment.getCoupons();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before fetching. onRefresh above fetches without resetting
        // currentPage.
        fragment.currentPage++;
        fragment.getCoupons();
    }
}
