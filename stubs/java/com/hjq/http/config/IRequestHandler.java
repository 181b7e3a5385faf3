// Stand-in for EasyHttp's IRequestHandler: turns a reply into the listener's type, and errors into
// the exception the listener is given.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Throwable;

    Throwable requestFail(HttpRequest<?> request, Throwable throwable);
}
