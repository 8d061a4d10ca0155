/*
 * Search list fragment whose view and data setup defer entirely to SearchListFragment, adding no
 * behaviour of its own.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

public class DefaultSearchListFragment extends SearchListFragment {

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
