/*
 * Contract for a title that changes its look when selected or deselected.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

/**
 * 导航中的一个标题，随选中状态改变外观
 */
public interface PagerTitleView {

    void onSelected();

    void onDeselected();
}
