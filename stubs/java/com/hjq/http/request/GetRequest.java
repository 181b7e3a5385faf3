// Stand-in for EasyHttp's GetRequest: the Api object's fields go in the query string.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends HttpRequest<GetRequest> {
    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request createRequest(String url, Map<String, Object> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        params.forEach((key, value) -> builder.addQueryParameter(key, String.valueOf(value)));
        return new Request.Builder().url(builder.build()).build();
    }
}
