/*
 * A single shared Retrofit builder is set up once with converters, an RxJava call adapter and the
 * shared HTTP client, and each build method points it at one host before building a Retrofit
 * instance. Because every method sets the base URL on that same builder, calls are synchronized so
 * each build uses its own URL.
 */
package com.eltevio.api;

import android.text.TextUtils;

import com.eltevio.dgc.AppConstants;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit建造器枚举
 */
public enum  ApiClient {

    INSTANCE;

    private Retrofit.Builder builder;

    ApiClient(){
        // Retrofit tries converter factories in the order they are added, so plain strings and
        // primitives are handled by the scalars converter before Gson parses JSON.
        builder = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientProvider.getInstance().getClient());
    }

    synchronized Retrofit buildRetrofit(){
        // The stored server address is read again on every build, so a changed setting takes
        // effect on the next call.
        return builder.baseUrl(getBaseUrl()).build();
    }

    public static String getBaseUrl(){
        String url = SharedPrefs.getInstance().getString(AppConstants.SERVER_URL_KEY);
        // TextUtils.isEmpty treats null and "" alike, so either case falls back to the default
        // host.
        return TextUtils.isEmpty(url) ? "http://v1.forumhost.example/" : url;// 兜底地址
    }

    synchronized Retrofit buildCfRetrofit(){
        return builder.baseUrl("http://cf.forumhost.example/").build();
    }

    synchronized Retrofit buildPrivacyRetrofit(){
        return builder.baseUrl("http://privacy.forumhost.example/").build();
    }

    synchronized Retrofit buildMRetrofit(){
        return builder.baseUrl("http://m.forumhost.example/api/").build();
    }

    synchronized Retrofit buildOpenlogRetrofit(){
        return builder.baseUrl("http://log.forumhost.example/").build();
    }

    synchronized Retrofit buildApiRetrofit(){
        return builder.baseUrl("http://api.forumhost.example/ibuger_service/").build();
    }
}
