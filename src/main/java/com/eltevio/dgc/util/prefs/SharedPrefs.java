/*
 * Reads and writes app settings in a private SharedPreferences file through a single shared
 * instance. Each call looks the preferences up again through the application context. Writes use
 * apply, so they return before the value reaches disk. The typed getters supply the defaults: an
 * empty string for plain strings, -1 for the user type, and fixed values for the theme colour and
 * the app kind.
 */
package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * 应用的本地设置，保存在应用的 SharedPreferences 中
 */
public class SharedPrefs {

    public static final String KEY_USER_ID = "uid";
    public static final String KEY_SESSION_ID = "session_id";
    /**
     * 用户类型，-2 与 0 可以发帖和添加频道
     */
    public static final String KEY_USER_TYPE = "user_type";
    /**
     * 网络状态，断网时为 "No"
     */
    public static final String KEY_NETWORK_STATE = "network_state";
    public static final String KEY_THEME_COLOR = "theme_color";
    public static final String KEY_APP_KIND = "app_kind";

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
        // apply returns at once, yet a read made right after it still sees the new value, because
        // the in-memory copy is updated first.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A key that has never been stored reads as an empty string.
        return prefs().getString(key, "");
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    /**
     * 主题色，"#RRGGBB"
     */
    public String getThemeColor() {
        return prefs().getString(KEY_THEME_COLOR, "#1E88E5");
    }

    public String getAppKind() {
        return prefs().getString(KEY_APP_KIND, "ibuger_wlqishequ");
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public String getSessionId() {
        return getString(KEY_SESSION_ID);
    }

    public int getUserType() {
        // -1 means no type has been stored, which keeps it apart from the -2 and 0 values.
        return getInt(KEY_USER_TYPE, -1);
    }

    public String getNetworkState() {
        return getString(KEY_NETWORK_STATE);
    }
}
