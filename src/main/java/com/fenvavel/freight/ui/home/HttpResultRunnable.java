package com.fenvavel.freight.ui.home;

import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.ui.home.HomeFragment.ScreenFeeCallback;
import com.fenvavel.freight.utils.PayHelper;
import com.hjq.http.listener.HttpCallbackProxy;

/**
 * Defers a callback together with its response. Id 0 expects a ScreenFeeCallback and a Double; any
 * other id expects a HomeOrderDetailFragment$2 and HttpData.
 */
public final class HttpResultRunnable implements Runnable {
    public final int id;
    public final HttpCallbackProxy result;
    public final Object response;

    public HttpResultRunnable(HttpCallbackProxy result, Object response, int id) {
        this.id = id;
        this.result = result;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                PayHelper.showPayDialog(((ScreenFeeCallback) result).fragment.mContext, ((ScreenFeeCallback) result).fragment, (Double) response, "找货", "3", null);
                break;
        }
    }
}
