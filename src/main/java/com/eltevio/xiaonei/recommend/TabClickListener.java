/*
 * Click handler for one tab of NavigationIndicatorAdapter. It keeps the tab index and, on click,
 * moves the fragment's ViewPager to that page.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final NavigationIndicatorAdapter adapter;
    final int position;

    TabClickListener(NavigationIndicatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
