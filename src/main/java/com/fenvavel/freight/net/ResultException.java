/*
 * HTTP exception that carries a message together with the reply data it arose from.
 */
package com.fenvavel.freight.net;

import com.hjq.http.exception.HttpException;

/**
 * describe：业务类异常
 */
public final class ResultException extends HttpException {

    /** 业务请求的数据 */
    private final HttpData<?> mData;

    public ResultException(String message, HttpData data) {
        super(message);
        mData = data;
    }


}
