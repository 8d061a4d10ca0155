/*
 * Shows an app's details as title text: its name, its description, and a line built from its
 * member and channel counts. The details arrive as an AppDetailInfo in the serializable extra
 * "target_app_kind".
 */
package com.eltevio.xiaonei.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.SearchAppApi;

import ibuger.wlqishequ.R;

/**
 * 应用（社群）详情：名称、简介、成员数和频道数
 */
public class SoulAppDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        // The intent must carry this extra; without it, info is null and building the title fails.
        SearchAppApi.AppDetailInfo info = (SearchAppApi.AppDetailInfo) getIntent().getSerializableExtra("target_app_kind");
        ((TextView) findViewById(R.id.tv_plain_title)).setText(info.name + "\n" + info.desc + "\n"
                + getString(R.string.soul_app_counts, info.mem_num, info.channel_num));
    }
}
