/*
 * Contract for an indicator told which title view became selected.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.view.View;

/**
 * 标示选中标题的指示器
 */
public interface PagerIndicator {

    void onPageSelected(View titleView);
}
