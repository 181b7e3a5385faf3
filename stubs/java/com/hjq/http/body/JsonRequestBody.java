// Stand-in for EasyHttp's JsonRequestBody: a map sent as a JSON request body.
package com.hjq.http.body;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class JsonRequestBody extends RequestBody {
    private final byte[] json;

    public JsonRequestBody(Map<?, ?> map) {
        json = new Gson().toJson(map).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public long contentLength() {
        return json.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(json);
    }
}
