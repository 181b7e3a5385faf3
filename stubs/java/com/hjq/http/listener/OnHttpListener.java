// Stand-in for EasyHttp's OnHttpListener: request callbacks, all run on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {
    default void onHttpStart(Call call) {
    }

    void onHttpSuccess(T result);

    default void onHttpSuccess(T result, boolean cached) {
        onHttpSuccess(result);
    }

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(Call call) {
    }
}
