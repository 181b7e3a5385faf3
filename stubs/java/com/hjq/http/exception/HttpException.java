// Stand-in for EasyHttp's HttpException: a request failure with the text shown to the user.
package com.hjq.http.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }
}
