/*
 * Hosts a SearchResultFragment under a search box, and each tap on the button runs a search for
 * the text typed so far.
 */
package com.eltevio.xiaonei.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.eltevio.xiaonei.recommend.SearchResultFragment;

import ibuger.wlqishequ.R;

/**
 * 内容搜索：输入关键字，显示搜索结果
 */
public class SearchActivity extends FragmentActivity implements View.OnClickListener {

    private EditText searchEdit;
    private SearchResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEdit = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.btn_search).setOnClickListener(this);
        resultFragment = new SearchResultFragment();
        // It is added without a back stack entry, so it stays the base page under any list it
        // opens.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search_content, resultFragment).commit();
    }

    @Override
    public void onClick(View view) {
        // 从"更多"列表回到搜索结果再搜索
        getSupportFragmentManager().popBackStackImmediate();
        // The pop first undoes the result page's hide-and-add, so the new results appear instead
        // of a "more" list; if the back stack is empty, nothing is popped.
        resultFragment.search(searchEdit.getText().toString());
    }
}
