/*
 * Process-wide application object. onCreate publishes the instance for static access, loads the
 * theme color from preferences, and registers a receiver for connectivity changes. The receiver
 * writes the network state to preferences before posting NetWorkEvent, so subscribers reacting to
 * the event read the new value.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltevio.dgc.entity.event.NetWorkEvent;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends Application {

    private static MainApplication instance;

    /**
     * 主题色，启动时从设置中读取
     */
    public static int themeColor;

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Works only after onCreate has set instance; called earlier, it throws
        // NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // parseColor accepts forms such as #RRGGBB. A stored value it cannot parse throws
        // IllegalArgumentException here, during startup.
        themeColor = Color.parseColor(SharedPrefs.getInstance().getThemeColor());
        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 记下网络状态（断网为 "No"）并通知各页面
     */
    static class NetworkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Records the network type name, for example WIFI, when an active network is
            // connected, and No when there is none or it is not connected.
            SharedPrefs.getInstance().putString(SharedPrefs.KEY_NETWORK_STATE, info != null && info.isConnected() ? info.getTypeName() : "No");
            EventBus.getDefault().post(new NetWorkEvent());
        }
    }
}
