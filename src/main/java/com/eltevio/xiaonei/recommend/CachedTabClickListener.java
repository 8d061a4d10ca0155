/*
 * Click handler for one tab of CachedIndicatorAdapter. It keeps the tab index and, on click,
 * switches the recommend fragment's ViewPager to that page.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

class CachedTabClickListener implements View.OnClickListener {
    final CachedIndicatorAdapter adapter;
    final int position;

    CachedTabClickListener(CachedIndicatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.subscriber.fragment.viewPager.setCurrentItem(position);
    }
}
