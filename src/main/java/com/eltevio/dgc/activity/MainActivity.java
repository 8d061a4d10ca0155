/*
 * Shows one page at a time in fl_main_content, chosen by which child of ll_main_tabs was tapped. A
 * tab's position among the children decides the page: 1 and 2 open the two search pages, and 0 or
 * any other index opens the recommend page.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.xiaonei.recommend.RecommendFragment;
import com.eltevio.xiaonei.recommend.SoulAppSearchNormalFragment;
import com.eltevio.xiaonei.recommend.SoulCommunicationSearchFragment;

import ibuger.wlqishequ.R;

/**
 * 启动页：底部标签切换的几个页面
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = (ViewGroup) findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(this);
        }
        // After a recreation, the fragment manager restores the page that was showing, so a new
        // one is added only on first launch.
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    @Override
    public void onClick(View view) {
        showPage(tabs.indexOfChild(view));
    }

    private void showPage(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Exactly one tab is marked selected, the one whose position equals index.
            tabs.getChildAt(i).setSelected(i == index);
        }
        // replace discards the previous page's fragment, so switching back to a tab builds that
        // page again from scratch.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_content, createPage(index)).commit();
    }

    private Fragment createPage(int index) {
        switch (index) {
            case 1:
                return SoulCommunicationSearchFragment.newInstance();
            case 2:
                return SoulAppSearchNormalFragment.newInstance();
            default:
                return RecommendFragment.newInstance();
        }
    }
}
