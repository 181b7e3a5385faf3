// Stand-in for EasyHttp's OnUpdateListener: upload callbacks over OnHttpListener's.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnUpdateListener<T> extends OnHttpListener<T> {
    void onUpdateProgressChange(int progress);

    void onUpdateSuccess(T result);

    void onUpdateFail(Throwable throwable);

    @Override
    default void onHttpStart(Call call) {
        onUpdateProgressChange(0);
    }

    @Override
    default void onHttpSuccess(T result) {
        onUpdateProgressChange(100);
        onUpdateSuccess(result);
    }

    @Override
    default void onHttpFail(Throwable throwable) {
        onUpdateFail(throwable);
    }
}
