/*
 * Searches apps by keyword: each button tap replaces the content area with a new
 * SearchAppSoulInfoFragment built for the typed text.
 */
package com.eltevio.xiaonei.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.eltevio.xiaonei.recommend.SearchAppSoulInfoFragment;

import ibuger.wlqishequ.R;

/**
 * 社群搜索：输入关键字，列出找到的应用
 */
public class SoulCommunicationSearchActivity extends FragmentActivity implements View.OnClickListener {

    private EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEdit = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // replace drops the previous result page, and no back stack entry is added, so back leaves
        // the screen instead of returning to earlier results.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_search_content, SearchAppSoulInfoFragment.newInstance(searchEdit.getText().toString()))
                .commit();
    }
}
