/*
 * Supplies the title count, one title view per index and the single indicator that setAdapter
 * assembles into a row.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.content.Context;

/**
 * 为 CommonNavigator 提供标题和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);
}
