/*
 * Routes the base load step to loadData, which then runs on every onCreateView, right after
 * initView.
 */
package com.eltevio.dgc.activity.basic;

/**
 * 列表页基类：视图建好后加载数据
 */
public abstract class BaseListFragment extends BaseRxFragment {

    @Override
    public void onLoadData() {
        loadData();
    }

    public abstract void loadData();
}
