/*
 * Gives every RecyclerView item a fixed gap on its right and bottom sides.
 */
package com.eltevio.dgc.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间距：右边 horizontal，下边 vertical（像素）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int space) {
        // The one-argument form spaces items sideways only, with a bottom gap of zero.
        this(space, 0);
    }

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top are not set here, so the spacing only adds room after each item.
        outRect.right = horizontal;
        outRect.bottom = vertical;
    }
}
