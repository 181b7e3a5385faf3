/*
 * HTTP exception that carries only a message, with no reply data attached.
 */
package com.fenvavel.freight.net;

import com.hjq.http.exception.HttpException;

/**
 * describe：Token 异常
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }
}
