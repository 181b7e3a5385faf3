package com.fenvavel.freight.ui.home;

import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.utils.PayHelper;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Fee callback for getScreenFee. It prepares the attach data, then opens the payment dialog with
 * biz type "3" after a 500 ms delay.
 */
class HomeFragment$6 extends HttpCallbackProxy<HttpData<String>> {
    final HomeFragment this$0;

    HomeFragment$6(final HomeFragment fragment, final OnHttpListener listener) {
        super(listener);
        this.this$0 = fragment;
    }

    @Override
    public void onHttpEnd(final Call call) {
        this.this$0.dismiss();
    }

    @Override
    public void onHttpSuccess(final HttpData<String> httpData) {
        this.this$0.dismiss();
        if (httpData.getData() == null) {
            return;
        }
        // Data must be a numeric string; parseDouble throws on anything else.
        final Double value = Double.parseDouble(httpData.getData());
        // Attach data must be set before the dialog opens so the payment carries the chosen
        // regions and deadline.
        this.this$0.setAttachString();
        this.this$0.postDelayed(
                () -> {
                    // 支付选项：3：找货服务
                    PayHelper.showPayDialog(this.this$0.mContext, this.this$0, value,
                            "找货", "3", null);
                },
                500L);
    }
}
