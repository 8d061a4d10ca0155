package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * 应用的本地设置，保存在应用的 SharedPreferences 中
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "wlqishequ_prefs";

    private static final SharedPrefs INSTANCE = new SharedPrefs();

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    // 每次取当前应用的设置，不保留旧的 Context
    private SharedPreferences prefs() {
        return MainApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }
}
