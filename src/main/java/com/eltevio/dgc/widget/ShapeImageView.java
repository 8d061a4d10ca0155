/*
 * An ImageView subclass that can be used from layout XML; it adds no behaviour of its own.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带形状背景的图片控件，形状由布局里的背景 shape 给出
 */
public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
