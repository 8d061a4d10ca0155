/*
 * Shows a plain screen with the search_member string as its only content, set as the title.
 */
package com.eltevio.xiaonei.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ibuger.wlqishequ.R;

/**
 * 成员搜索（内容不在本部分中）
 */
public class SearchMemberActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.search_member);
    }
}
