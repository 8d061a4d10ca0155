/*
 * Side step run on each navigation response in the fragment's Rx chain. It serializes the response
 * to JSON with Gson and stores it in SharedPrefs under the fragment's cacheKey, where
 * NavigationCacheLoader reads it on the next load.
 */
package com.eltevio.xiaonei.recommend;

import com.google.gson.Gson;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.waychel.tools.log.LogUtils;

import rx.functions.Action1;

class NavigationCacheAction implements Action1<AppNavigationApi> {
    final RecommendFragment fragment;

    NavigationCacheAction(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AppNavigationApi appNavigationApi) {
        saveNavigationCache(appNavigationApi);
    }

    /**
     * 保存最新的导航数据。
     */
    public void saveNavigationCache(AppNavigationApi appNavigationApi) {
        // Null responses and responses whose isRet() is false are skipped, so the last successful
        // copy stays cached.
        if (appNavigationApi != null && appNavigationApi.isRet()) {
            String jsonStr = new Gson().toJson(appNavigationApi);
            LogUtils.debug("RecommendFragment2 -> call:  this is here ------------- " + jsonStr);
            SharedPrefs.getInstance().putString(fragment.cacheKey, jsonStr);
        }
    }
}
