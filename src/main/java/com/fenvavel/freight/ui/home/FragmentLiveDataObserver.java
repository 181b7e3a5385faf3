/*
 * LiveData observer whose behaviour depends on kind. Kind 1 expects an Integer and, only when it
 * is 0, invalidates the coupon, reloads user info and navigates back. Every other kind passes the
 * value to OrderDetailFragment.handlePayStatus, so the fragment must then be an
 * OrderDetailFragment.
 */
package com.fenvavel.freight.ui.home;

import androidx.lifecycle.Observer;

import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.order.OrderDetailFragment;

public final class FragmentLiveDataObserver implements Observer {
    public final int sourceType;
    public final BaseFragment fragment;

    public FragmentLiveDataObserver(BaseFragment fragment, int kind) {
        this.sourceType = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (sourceType) {
            default:
                OrderDetailFragment.handlePayStatus( (OrderDetailFragment) fragment, o);
                break;
            case 1:
                if ((int) o == 0) { fragment.invalidateCoupon(); fragment.getUserInfo(); fragment.back(); }
                break;
        }
    }
}
