/*
 * Runs once when the process starts and sets up app-wide state. It stores itself in the static
 * instance, initializes the dialog, toast and MMKV storage libraries, and builds a shared list
 * spacing decoration. It then configures EasyHttp with a plain OkHttp client, logging, server
 * settings, a request handler and three retries. Its public fields are shared state that other
 * code reaches through App.instance.
 */
package com.fenvavel.freight;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.fenvavel.freight.net.RequestHandler;
import com.fenvavel.freight.net.RequestServer;
import com.fenvavel.freight.net.api.MyOrderListApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.hjq.http.EasyConfig;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import com.fenvavel.freight.ListSpacing;

import com.fenvavel.freight.SpacingDecoration;

public class App extends Application {
    public String privacyUrl = "http://portal.example/#/privacy";
    public BDLocation location;
    public RegisterApi.User user;
    public MyOrderListApi.MyOrders myOrders;
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before any library setup, so code running later in this process can reach
        // App.instance.
        instance = this;

        DialogX.init(this);
        Toaster.init(this);
        MMKV.initialize(this);

        ListSpacing.decoration = new SpacingDecoration(24, this);
        // 网络请求框架初始化
        EasyConfig.with(new OkHttpClient.Builder()
                .build()) // 是否打印日志
                .setLogEnabled(true) // 设置服务器配置
                .setServer(new RequestServer()) // 设置请求处理策略
                .setHandler(new RequestHandler(this)) // 设置请求重试次数
                .setRetryCount(3).into();
    }
}
