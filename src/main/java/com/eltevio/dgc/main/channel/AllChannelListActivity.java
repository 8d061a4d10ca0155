/*
 * Shows a plain screen titled with the n_name of a NavigationType stored under "bundle_key" inside
 * the bundle extra "intent_key".
 */
package com.eltevio.dgc.main.channel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.AppNavigationApi;

import ibuger.wlqishequ.R;

/**
 * 某个导航类型的全部频道，标题为该类型的名称（列表不在本部分中）
 */
public class AllChannelListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry that bundle and that parcel, or reading the title fails.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(((AppNavigationApi.NavigationType) getIntent().getBundleExtra("intent_key").getParcelable("bundle_key")).n_name);
    }
}
