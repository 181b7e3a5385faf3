/*
 * Turns EasyHttp responses into result objects and failures into HttpException. requestSuccess
 * checks the HTTP status and the body, then parses the body text into HttpData to read the shared
 * envelope. It throws TokenException for a rejected token and ResultException for an unsuccessful
 * result. Only after that does it parse the same text into the type the caller asked for.
 * requestFail turns any other throwable into an HttpException whose message is a string resource
 * chosen by the throwable's class.
 */
package com.fenvavel.freight.net;

import android.app.Application;

import com.fenvavel.freight.StringIds;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * describe：请求处理类：code 0 为成功，1001 为 Token 失效，其余为业务错误
 */
public final class RequestHandler implements IRequestHandler {

    private static final Gson GSON = new Gson();

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Throwable {
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            // A non-2xx reply fails before the body is read; a 404 gives the http_response_error
            // text followed by " 404".
            throw new HttpException(mApplication.getString(StringIds.http_response_error) + " " + response.code());
        }
        if (body == null) {
            throw new HttpException(mApplication.getString(StringIds.http_response_null_body));
        }
        // body.string() consumes the body, so the text is kept here and parsed twice below instead
        // of reading the body again.
        String text = body.string();
        HttpData<?> model = GSON.fromJson(text, HttpData.class);
        // Gson returns null for empty text, so an empty body ends here with the same message as a
        // missing one.
        if (model == null) {
            throw new HttpException(mApplication.getString(StringIds.http_response_null_body));
        }
        // The token is checked before success, so a token reply never reaches ResultException.
        if (model.isTokenInvalid()) {
            throw new TokenException(mApplication.getString(StringIds.http_token_error));
        }
        if (!model.isSuccess()) {
            throw new ResultException(model.getMsg(), model);
        }
        Object result = GSON.fromJson(text, type);
        // Headers are attached only when the requested type is an HttpData; any other type is
        // returned as parsed.
        if (result instanceof HttpData) {
            ((HttpData<?>) result).setResponseHeaders(response.headers());
        }
        return result;
    }

    @Override
    public Throwable requestFail(HttpRequest<?> request, Throwable throwable) {
        if (throwable instanceof HttpException) {
            // An HttpException passes through unchanged and keeps its own message.
            return throwable;
        }
        int id;
        // The socket cases come before the IOException branch because SocketTimeoutException,
        // UnknownHostException and ConnectException are all IOExceptions and would otherwise get
        // the generic server message.
        if (throwable instanceof SocketTimeoutException) {
            id = StringIds.http_server_out_time;
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            id = StringIds.http_network_error;
        } else if (throwable instanceof JsonParseException) {
            id = StringIds.http_data_explain_error;
        } else if (throwable instanceof IOException) {
            id = StringIds.http_server_error;
        } else {
            id = StringIds.http_unknown_error;
        }
        HttpException exception = new HttpException(mApplication.getString(id));
        // The original throwable stays reachable as the cause.
        exception.initCause(throwable);
        return exception;
    }
}
