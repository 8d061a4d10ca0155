/*
 * Builds a horizontally scrollable row of title views with an indicator view under them, both
 * supplied by a CommonNavigatorAdapter, and marks one title as selected on request. setAdapter
 * must run first: it fills titleContainer and indicator, which onPageSelected then reads. The
 * indicator is added to the shared FrameLayout before the titles, so it is drawn behind them and
 * stretches across the whole row.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 可横向滚动的一排标题，指示器画在标题下方
 */
public class CommonNavigator extends FrameLayout {

    private LinearLayout titleContainer;
    private PagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Each call rebuilds the whole tree, so a second setAdapter drops the earlier titles and
        // indicator.
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        indicator = adapter.getIndicator(getContext());
        content.addView((View) indicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleContainer = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView((View) adapter.getTitleView(getContext(), i), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        content.addView(titleContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        // fillViewport lets a row narrower than the screen still stretch to the full width.
        scrollView.setFillViewport(true);
        scrollView.addView(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onPageSelected(int index) {
        // Calls made before setAdapter, or with an index at or past the title count, change
        // nothing.
        if (titleContainer == null || index >= titleContainer.getChildCount()) {
            return;
        }
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            PagerTitleView title = (PagerTitleView) titleContainer.getChildAt(i);
            if (i == index) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        // The indicator gets the selected title's view so it can read that view's left and right
        // within the row.
        indicator.onPageSelected(titleContainer.getChildAt(index));
    }
}
