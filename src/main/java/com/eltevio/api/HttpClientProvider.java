/*
 * Eagerly created singleton holding one OkHttpClient, so every caller that goes through
 * getInstance shares the same connection pool and dispatcher.
 */
package com.eltevio.api;

import okhttp3.OkHttpClient;

/**
 * 全应用共用的一个 OkHttpClient
 */
public class HttpClientProvider {

    private static final HttpClientProvider INSTANCE = new HttpClientProvider();

    private final OkHttpClient client = new OkHttpClient();

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
