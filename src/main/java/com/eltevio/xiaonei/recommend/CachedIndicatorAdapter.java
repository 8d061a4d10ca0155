/*
 * Tab-strip adapter built from one navigation response, cached or fresh, instead of from the
 * fragment's navigationTypes list. Each entry of api.list becomes a title tab that is gray
 * normally and takes the stored theme color when selected, and a line indicator in the theme color
 * marks the current tab. Clicking a tab pages the fragment's ViewPager through the subscriber that
 * created this adapter.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.xiaonei.widget.viewpagerindicator.CommonNavigatorAdapter;
import com.eltevio.xiaonei.widget.viewpagerindicator.LinePagerIndicator;
import com.eltevio.xiaonei.widget.viewpagerindicator.PagerIndicator;
import com.eltevio.xiaonei.widget.viewpagerindicator.PagerTitleView;
import com.eltevio.xiaonei.widget.viewpagerindicator.SimplePagerTitleView;

class CachedIndicatorAdapter extends CommonNavigatorAdapter {

    final NavigationSubscriber subscriber;
    final AppNavigationApi api;

    CachedIndicatorAdapter(NavigationSubscriber subscriber, AppNavigationApi api) {
        this.subscriber = subscriber;
        this.api = api;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of throwing. When NavigationSubscriber builds this
        // adapter it has already prepended three fixed entries, so its list has at least three.
        return api.list == null ? 0 : api.list.size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(Color.parseColor(SharedPrefs.getInstance().getThemeColor()));
        titleView.setText(api.list.get(index).n_name);
        titleView.setOnClickListener(new CachedTabClickListener(this, index));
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
