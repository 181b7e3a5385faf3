/*
 * Handles the pay dialog's confirm button. It works out the amount left after any selected coupon
 * and, for balance payment, checks the user's balance. It then posts a payment record to the
 * server. On success it stores the returned order number in PayHelper, then either requests a
 * WeChat Pay order or, for balance payment, posts 0 on the PAY_STATUS event channel. It reads the
 * selected coupon and pay type from PayHelper's static state and the user from App, so those must
 * be current when the button is clicked.
 */
package com.fenvavel.freight.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.RecordAddApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.reflect.Type;

import okhttp3.Call;

public final class PayConfirmListener implements View.OnClickListener {

    public final LifecycleOwner owner;
    public final Double money;
    public final String bizType;
    public final String body;
    public final String linkId;
    public final FullScreenDialog dialog;

    public PayConfirmListener(LifecycleOwner owner, Double money, String bizType, String body, String linkId, FullScreenDialog dialog) {
        this.owner = owner;
        this.money = money;
        this.bizType = bizType;
        this.body = body;
        this.linkId = linkId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RecordAddApi recordAddApi = new RecordAddApi();
        if (!TextUtils.isEmpty(linkId)) {
            recordAddApi.setLinkId(linkId);
        }
        // Example: money 30.0 with a 50 coupon gives -20, which is clamped to 0.0, so a coupon
        // never produces a negative charge.
        Double payMoney = money;
        if (PayHelper.selectedCoupon != null) {
            payMoney = money - PayHelper.selectedCoupon.getAmount();
            if (payMoney < 0) {
                payMoney = 0.0;
            }
        }
        // The server receives "1" for WeChat Pay and "0" for balance payment, following
        // PayHelper.isWxPay.
        String payWay = "1";
        if (!PayHelper.isWxPay) {
            payWay = "0";
            if (App.instance.user == null) {
                Toaster.show("余额不足");
                dialog.dismiss();
                return;
            }
            // A zero balance is rejected only when something is still owed, so an order fully
            // covered by a coupon passes with no balance.
            if (App.instance.user.balance == 0 && payMoney > 0) {
                Toaster.show("余额不足");
                dialog.dismiss();
                return;
            }
            if (PayHelper.selectedCoupon != null) {
                if (App.instance.user.balance < payMoney) {
                    Toaster.show("余额不足");
                    dialog.dismiss();
                    return;
                }
            }
            if (App.instance.user.balance < payMoney) {
                Toaster.show("余额不足");
                dialog.dismiss();
                return;
            }
            // Only the balance branch attaches the coupon id to the record request.
            if (PayHelper.selectedCoupon != null) {
                recordAddApi.setCouponId(PayHelper.selectedCoupon.getId() + "");
            }
        }
        // On the WeChat path this is the first user check; the balance path already returned if
        // the user was null.
        if (App.instance.user == null) {
            Toaster.show(StringIds.login_tips);
            dialog.dismiss();
            return;
        }
        recordAddApi.setPayDetails(App.instance.user.id, payWay, bizType, payMoney);
        // The anonymous callback needs an effectively final copy of the adjusted amount.
        Double finalPayMoney = payMoney;
        EasyHttp.post(owner).api(recordAddApi).request(new HttpCallbackProxy<>(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                try {
                    if (result == null) {
                        return;
                    }
                    Type t = new TypeToken<HttpData<RecordAddApi.OrderMessageBean>>() {
                    }.getType();
                    // The untyped result is serialized back to JSON and parsed again so Gson can
                    // build the typed order wrapper.
                    HttpData<RecordAddApi.OrderMessageBean> httpData = new Gson().fromJson(new Gson().toJson(result), t);
                    if (httpData.getData() == null) {
                        return;
                    }
                    // Shared order number; showPayDialog resets it to null for each new dialog.
                    PayHelper.orderNo = httpData.getData().getOutTradeNo();
                    if (PayHelper.isWxPay) {
                        PayHelper.requestWxPayOrder(owner, body, finalPayMoney, httpData.getData().getOutTradeNo());
                        return;
                    }
                    // Balance payment is finished server-side, so only observers of PAY_STATUS are
                    // notified here.
                    LiveEventBus.get("PAY_STATUS").post(0);
                    Toaster.show(httpData.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show(StringIds.http_data_explain_error);
                }
            }

            @Override
            public void onHttpFail(@NonNull Throwable throwable) {
                Toaster.show(throwable.getMessage());
            }

            @Override
            public void onHttpEnd(@NonNull Call call) {
                // Runs after success or failure, so any wait dialog is always closed.
                WaitDialog.dismiss();
            }
        }));
        // The dialog closes as soon as the request is queued, without waiting for the response.
        dialog.dismiss();
    }
}
