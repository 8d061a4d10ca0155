/*
 * Caches API results as JSON strings in shared preferences. loadCache turns a stored entry back
 * into a one-item Observable, and saveCache is composed into a request chain to write each emitted
 * result under a key.
 */
package com.eltevio.cache;

import android.text.TextUtils;

import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Action1;

/**
 * 接口结果的本地缓存，以 JSON 保存在设置中
 */
public class CacheHelper {

    /**
     * read 为真且有缓存时发出缓存的结果，否则什么也不发
     */
    public static <T> Observable<T> loadCache(boolean read, String key, Class<T> clazz) {
        // With read false, preferences are never touched and the method takes the empty branch
        // below.
        String json = read ? SharedPrefs.getInstance().getString(key) : null;
        if (TextUtils.isEmpty(json)) {
            return Observable.empty();
        }
        // Decoding happens now, when loadCache is called, not later when the Observable is
        // subscribed to.
        return Observable.just(new Gson().fromJson(json, clazz));
    }

    /**
     * write 为真时保存经过的每个结果
     */
    public static <T> Observable.Transformer<T, T> saveCache(final boolean write, final String key) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                if (!write) {
                    return observable;
                }
                return observable.doOnNext(new Action1<T>() {
                    @Override
                    public void call(T value) {
                        // Each emission overwrites the previous entry, so only the latest value
                        // under key survives.
                        SharedPrefs.getInstance().putString(key, new Gson().toJson(value));
                    }
                });
            }
        };
    }
}
