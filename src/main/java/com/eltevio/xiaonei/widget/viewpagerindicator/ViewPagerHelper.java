/*
 * Registers a page-change listener that forwards each selected position to the MagicIndicator,
 * then pushes the pager's current item once so the titles start in sync.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * 让导航的选中标题跟随 ViewPager 的当前页
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
