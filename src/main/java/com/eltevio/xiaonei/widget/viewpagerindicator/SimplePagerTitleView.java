/*
 * A centred, single-line text title with 10 dp of horizontal padding that swaps its text colour
 * between two stored colours as it is selected or deselected.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字标题：未选中时为 normalColor，选中时为 selectedColor
 */
public class SimplePagerTitleView extends TextView implements PagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // At density 2.0 this is 20 px on each side, which LinePagerIndicator's MODE_WRAP_CONTENT
        // leaves out of the bar.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Unlike setNormalColor this only stores the colour; it appears once onSelected runs.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
    }
}
