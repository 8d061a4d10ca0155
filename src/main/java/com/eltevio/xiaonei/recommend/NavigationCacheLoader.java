/*
 * Observable source that emits the navigation response last saved by NavigationCacheAction and
 * then completes. RecommendFragment places it ahead of the network request so tabs can appear
 * before the server answers.
 */
package com.eltevio.xiaonei.recommend;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import rx.Observable;
import rx.Subscriber;

class NavigationCacheLoader implements Observable.OnSubscribe<AppNavigationApi> {

    final RecommendFragment fragment;

    NavigationCacheLoader(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Subscriber<? super AppNavigationApi> subscriber) {
        loadCachedNavigation(subscriber);
    }

    /**
     * 加载缓存的导航数据
     */
    public void loadCachedNavigation(Subscriber<? super AppNavigationApi> subscriber) {
        String cachedJson = SharedPrefs.getInstance().getString(fragment.cacheKey);
        AppNavigationApi cacheNav = null;
        // With no cached string a null is still emitted. NavigationSubscriber skips a null, and
        // the chain goes on to the network response.
        if (!TextUtils.isEmpty(cachedJson)) {
            cacheNav = new Gson().fromJson(cachedJson, AppNavigationApi.class);
        }
        subscriber.onNext(cacheNav);
        subscriber.onCompleted();
    }
}
