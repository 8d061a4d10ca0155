/*
 * onLoadData is a no-op here, so the base create-view step fetches nothing. getHostActivity just
 * forwards getActivity, which is null while the fragment is detached.
 */
package com.eltevio.dgc.activity.basic;

import android.app.Activity;

/**
 * 普通页面基类：数据由子类在需要时通过 initData() 加载
 */
public abstract class BaseFragment extends BaseRxFragment {

    @Override
    public void onLoadData() {
    }

    public abstract void initData();

    public Activity getHostActivity() {
        return getActivity();
    }
}
