/*
 * Holds a server reply's status code, message, typed payload and response headers. Callers judge
 * the outcome from the code alone.
 */
package com.fenvavel.freight.net;

import okhttp3.Headers;

/**
 * describe：请求服务器接口数据基类
 */

public class HttpData<T> {

    /** 服务器返回的状态码 */
    private int code;
    /** 提示语句 */
    private String msg;
    /** 返回数据 */
    private T data;
    /** 请求响应头 */
    private Headers responseHeaders;

    /**
     * 是否请求成功，根据 code 判断
     */
    public final boolean isSuccess() {
        return code == 0;
    }

    public final boolean isTokenInvalid() {
        // True only for code 1001. Such a reply is never a success, since isSuccess requires code
        // 0.
        return code == 1001;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setResponseHeaders(Headers responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
