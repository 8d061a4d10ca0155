/*
 * Serves ViewPager pages from a given fragment list, and the list order sets the page order.
 */
package com.eltevio.xiaonei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 显示给定页面列表的 ViewPager 适配器；换成新适配器时显示新列表里的页面，不复用旧的
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // changed list is shown in full.
        return POSITION_NONE;
    }
}
