/*
 * Tab-strip adapter for the fragment's initial tabs, reading titles live from the fragment's
 * navigationTypes list. It styles the tabs and the line indicator the same way
 * CachedIndicatorAdapter does, and a tab click pages the ViewPager through TabClickListener.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.xiaonei.widget.viewpagerindicator.CommonNavigatorAdapter;
import com.eltevio.xiaonei.widget.viewpagerindicator.LinePagerIndicator;
import com.eltevio.xiaonei.widget.viewpagerindicator.PagerIndicator;
import com.eltevio.xiaonei.widget.viewpagerindicator.PagerTitleView;
import com.eltevio.xiaonei.widget.viewpagerindicator.SimplePagerTitleView;

class NavigationIndicatorAdapter extends CommonNavigatorAdapter {

    final RecommendFragment fragment;

    NavigationIndicatorAdapter(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so the count follows navigationTypes. setupTabs fills it
        // with three entries before this adapter is attached.
        return fragment.navigationTypes.size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.GRAY);
        // The theme color string from SharedPrefs must be in a format Color.parseColor accepts, or
        // building the tab throws.
        titleView.setSelectedColor(Color.parseColor(SharedPrefs.getInstance().getThemeColor()));
        titleView.setText(fragment.navigationTypes.get(index).n_name);
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setEndInterpolator(new AccelerateDecelerateInterpolator());
        indicator.setColors(Color.parseColor(SharedPrefs.getInstance().getThemeColor()));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
