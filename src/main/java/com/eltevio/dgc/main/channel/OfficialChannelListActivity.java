/*
 * Shows a plain screen titled with the "name" string extra of the launching intent.
 */
package com.eltevio.dgc.main.channel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ibuger.wlqishequ.R;

/**
 * 某类型的官方频道列表，标题为打开时给的 "name"（列表不在本部分中）
 */
public class OfficialChannelListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the "name" extra is missing, the title is set to null, and the TextView shows it as
        // empty.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(getIntent().getStringExtra("name"));
    }
}
