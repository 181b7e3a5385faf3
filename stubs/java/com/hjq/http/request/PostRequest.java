// Stand-in for EasyHttp's PostRequest: the given body, else the Api object's fields as a form, or as
// multipart when one of them is a File (the part named by the field).
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {
    private RequestBody body;

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    public PostRequest body(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    protected Request createRequest(String url, Map<String, Object> params) {
        RequestBody requestBody = body;
        if (requestBody == null && params.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.forEach((key, value) -> {
                if (value instanceof File file) {
                    multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
                } else {
                    multipart.addFormDataPart(key, String.valueOf(value));
                }
            });
            requestBody = multipart.build();
        } else if (requestBody == null) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((key, value) -> form.add(key, String.valueOf(value)));
            requestBody = form.build();
        }
        return new Request.Builder().url(url).post(requestBody).build();
    }
}
