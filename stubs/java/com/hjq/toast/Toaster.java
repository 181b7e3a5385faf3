// Stand-in for Toaster (com.hjq.toast): shows texts as android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        show(application.getString(id));
    }

    public static void show(Object text) {
        Runnable toast = () -> Toast.makeText(application, String.valueOf(text), Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }
}
