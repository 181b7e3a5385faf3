/*
 * Holds process-wide payment state and the network steps of a payment. showPayDialog resets that
 * state and opens the dialog. loadCoupon fills the shared coupon adapter page by page. Once a
 * payment record exists, requestWxPayOrder asks the server for WeChat Pay parameters, and
 * launchWxPay hands them to the WeChat SDK. Every field is static and shared across screens, so
 * two payment flows running at once would overwrite each other's values.
 */
package com.fenvavel.freight.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.home.PayCouponAdapter;
import com.fenvavel.freight.App;
import com.fenvavel.freight.R;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.HttpListData;
import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.net.api.WxPayApi;
import com.google.gson.Gson;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonRequestBody;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

public abstract class PayHelper {

    /**
     * Null means no coupon; PayConfirmListener subtracts its amount from the price.
     */
    public static GetCouponApi.CouponList selectedCoupon;
    /**
     * True selects WeChat Pay and false selects balance; PayTypeChangeListener sets it and
     * showPayDialog resets it to true.
     */
    public static boolean isWxPay = true;
    public static String bizType = "";
    /**
     * The loadCoupon callbacks read this helper, so it must be assigned before a coupon request
     * completes.
     */
    public static QuickAdapterHelper couponAdapterHelper;
    /**
     * Set true once a coupon request ends, whatever the outcome, and false when no user id is
     * stored.
     */
    public static boolean couponLoaded = false;
    public static final PayCouponAdapter couponAdapter = new PayCouponAdapter();
    /**
     * 支付回调附加数据
     */
    public static String attachData;
    public static String orderNo;
    /**
     * Sent as the page number for coupon requests; loadCoupon never changes it, so callers must
     * advance or reset it.
     */
    public static int couponPage = 1;

    public static void loadCoupon(LifecycleOwner owner) {
        // A stored id of 0, the default, means no logged-in user, so no request is sent.
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0) {
            couponLoaded = false;
            return;
        }
        GetCouponApi api = new GetCouponApi();
        api.setUserPageStatus(userId, couponPage, "0");
        EasyHttp.get(owner).api(api).request(new HttpCallbackProxy<>(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                try {
                    if (result == null) {
                        return;
                    }
                    Type t = new TypeToken<HttpListData<GetCouponApi.CouponList>>() {
                    }.getType();
                    HttpListData<GetCouponApi.CouponList> httpData = new Gson().fromJson(new Gson().toJson(result), t);
                    if (httpData.getData() == null) {
                        return;
                    }
                    // The first page replaces the list and later pages append to it.
                    if (httpData.getData().isFirstPage()) {
                        couponAdapter.submitList(httpData.getData().getRecords());
                    } else {
                        couponAdapter.addAll(httpData.getData().getRecords());
                    }
                    // Example: page 2 of 2 sets NotLoading(true), meaning the end is reached; page
                    // 1 of 3 sets NotLoading(false), allowing more to load.
                    if (couponPage >= httpData.getData().getPages()) {
                        if (couponAdapterHelper.getTrailingLoadStateAdapter() == null) return;
                        couponAdapterHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    } else {
                        if (couponAdapterHelper.getTrailingLoadStateAdapter() == null) return;
                        couponAdapterHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpFail(@NonNull Throwable throwable) {
                couponAdapterHelper.setTrailingLoadState(new LoadState.Error(throwable));
            }

            @Override
            public void onHttpEnd(@NonNull Call call) {
                WaitDialog.dismiss();
                // Marked loaded even after a failure, since onHttpEnd follows either path.
                couponLoaded = true;
            }
        }));
    }

    public static void requestWxPayOrder(LifecycleOwner owner, String body, Double totalFee, String outTradeNo) {
        // Requires a stored user id, like loadCoupon, and clears couponLoaded in the same way.
        if (MmkvUtil.mmkv.getInt("USER_ID", 0) == 0) {
            couponLoaded = false;
            return;
        }
        HashMap map = new HashMap();
        map.put("body", body);
        map.put("outTradeNo", outTradeNo);
        // The amount already reduced by any coupon in PayConfirmListener.
        map.put("totalFee", totalFee);
        map.put("tradeType", "APP");
        map.put("notifyUrl", "http://pay-notify.example/api/app/pay/notify/order");
        // Attach data is sent only when non-empty; showPayDialog clears it unless bizType is "3".
        if (!TextUtils.isEmpty(attachData)) {
            map.put("attach", attachData);
        }
        JsonRequestBody json = new JsonRequestBody(map);
        EasyHttp.post(owner).api(new WxPayApi()).body(json).request(new HttpCallbackProxy<>(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                try {
                    if (result == null) {
                        return;
                    }
                    Type t = new TypeToken<HttpData<WxPayApi.WxPayBean>>() {
                    }.getType();
                    HttpData<WxPayApi.WxPayBean> httpData = new Gson().fromJson(new Gson().toJson(result), t);
                    if (httpData.getData() == null) {
                        return;
                    }
                    launchWxPay(httpData.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpFail(@NonNull Throwable throwable) {
                Toaster.show(throwable.getMessage());
            }

            @Override
            public void onHttpEnd(@NonNull Call call) {
                WaitDialog.dismiss();
            }
        }));

    }


    public static void launchWxPay(WxPayApi.WxPayBean data) {
        // The same app id is used to create the API, to register and to build the request.
        IWXAPI api = WXAPIFactory.createWXAPI(App.instance, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        // Every remaining PayReq field is copied unchanged from the server's response.
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getSign();
        api.sendReq(request);
    }

    public static void showPayDialog(Context context, LifecycleOwner owner, Double money, String body, String bizType, String linkId) {
        // State is reset before the user check, so an earlier selection is cleared even when no
        // dialog opens.
        PayHelper.bizType = bizType;
        PayHelper.orderNo = null;
        PayHelper.selectedCoupon = null;
        PayHelper.isWxPay = true;
        // A null bizType throws here; for type "3", callers must set attachData before calling.
        if (!bizType.equals("3")) {
            PayHelper.attachData = null;
        }
        if (App.instance.user == null) {
            return;
        }
        FullScreenDialog.show(new PayDialogView(R.layout.layout_bottom_pay_dialog, money, owner, bizType, body, linkId, context));
    }
}
