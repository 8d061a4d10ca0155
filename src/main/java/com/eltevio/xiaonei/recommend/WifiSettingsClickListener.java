/*
 * Opens the system Wi-Fi settings when the recommend fragment's offline error header is tapped.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import ibuger.wlqishequ.R;

class WifiSettingsClickListener implements View.OnClickListener {
    final RecommendChildFragment fragment;

    WifiSettingsClickListener(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws when nothing handles the action, and the exception text is appended
        // to the error string in a toast.
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivity(intent);
        } catch (Exception e) {
            fragment.showToast(fragment.getResources().getString(R.string.oc_start_activity_error) + ":" + e);
        }
    }
}
