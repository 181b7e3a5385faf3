// Stand-in for EasyHttp's EasyConfig: keeps the client, server, handler and retry count set by App.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static EasyConfig instance;
    private final OkHttpClient client;
    private boolean logEnabled;
    private IRequestServer server;
    private IRequestHandler handler;
    private int retryCount;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /**
     * Gives null in this stub until into() has run, unlike EasyHttp's own getInstance, which
     * throws IllegalStateException when no config has been installed.
     */
    public static EasyConfig getInstance() {
        return instance;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public void into() {
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
