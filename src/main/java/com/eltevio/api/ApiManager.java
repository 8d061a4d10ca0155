/*
 * Hands out Retrofit service proxies for three interfaces. Each getter builds a fresh Retrofit
 * instance, so a changed server address is picked up on the next call instead of being held from
 * an earlier build.
 */
package com.eltevio.api;

/**
 * 接口入口：每次调用都用 ApiClient 重新建造，服务器地址设置改动后立即生效
 */
public class ApiManager {

    public static ApiService getApi() {
        return ApiClient.INSTANCE.buildRetrofit().create(ApiService.class);
    }

    public static ForumApi getForumApi() {
        return ApiClient.INSTANCE.buildRetrofit().create(ForumApi.class);
    }

    public static LogApi getLogApi() {
        return ApiClient.INSTANCE.buildOpenlogRetrofit().create(LogApi.class);
    }
}
