/*
 * Supplies the base address for requests: the freight.server system property when set, otherwise a
 * fixed default.
 */
package com.fenvavel.freight.net;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;

/**
 * describe：公共请求服务器接口
 */
public class RequestServer implements IRequestServer {

    @NonNull
    @Override
    public final String getHost() {
        return System.getProperty("freight.server", "https://203.0.113.10:8081/api/");
    }
}
