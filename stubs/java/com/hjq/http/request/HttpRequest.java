// Stand-in for EasyHttp's HttpRequest: sends the Api object's fields with OkHttp on a background
// thread, hands the reply to the configured handler and calls the listener on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {
    private final LifecycleOwner owner;
    private IRequestApi api;
    private long delay;

    protected HttpRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public T api(IRequestApi api) {
        this.api = api;
        return (T) this;
    }

    public T delay(long delay) {
        this.delay = delay;
        return (T) this;
    }

    /** Builds the request to url carrying the Api object's non-null fields. */
    protected abstract Request createRequest(String url, Map<String, Object> params);

    public void request(OnHttpListener listener) {
        EasyConfig config = EasyConfig.getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        Type type = typeOf(listener);
        main.postDelayed(() -> {
            if (destroyed()) return;
            Request request = createRequest(config.getServer().getHost() + api.getApi(), params());
            if (config.isLogEnabled()) Log.d("EasyHttp", request.method() + " " + request.url());
            Call call = config.getClient().newCall(request);
            listener.onHttpStart(call);
            new Thread(() -> {
                Runnable done;
                try {
                    Object result = send(call, type, config);
                    done = () -> listener.onHttpSuccess(result, false);
                } catch (Throwable e) {
                    Throwable error = config.getHandler().requestFail(this, e);
                    done = () -> listener.onHttpFail(error);
                }
                Runnable callback = done;
                main.post(() -> {
                    if (destroyed()) return;
                    callback.run();
                    listener.onHttpEnd(call);
                });
            }).start();
        }, delay);
    }

    private Object send(Call call, Type type, EasyConfig config) throws Throwable {
        for (int i = 0; ; i++) {
            try (Response response = call.execute()) {
                return config.getHandler().requestSuccess(this, response, type);
            } catch (IOException e) {
                if (i >= config.getRetryCount()) throw e;
                call = call.clone();
            }
        }
    }

    private boolean destroyed() {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                try {
                    Object value = field.get(api);
                    if (value != null) params.put(field.getName(), value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    /** The type argument given to OnHttpListener by the listener's class, else by the one it wraps. */
    private static Type typeOf(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (t instanceof ParameterizedType p && OnHttpListener.class.isAssignableFrom((Class<?>) p.getRawType())
                        && !(p.getActualTypeArguments()[0] instanceof TypeVariable)) {
                    return p.getActualTypeArguments()[0];
                }
            }
        }
        if (listener instanceof HttpCallbackProxy proxy && proxy.getListener() != null) return typeOf(proxy.getListener());
        return Object.class;
    }
}
