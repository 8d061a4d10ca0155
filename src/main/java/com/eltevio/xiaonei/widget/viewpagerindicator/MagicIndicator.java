/*
 * Hosts a single CommonNavigator that fills the view and forwards page selections to it;
 * selections that arrive before setNavigator are dropped.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面导航容器，显示设置给它的 CommonNavigator
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Removing first keeps only one navigator as a child when setNavigator is called again.
        removeAllViews();
        addView(navigator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
