/*
 * Draws a bar along the bottom edge of the view under the selected title and slides it over from
 * the previously selected one. onPageSelected moves toTitle into fromTitle, then a ValueAnimator
 * drives fraction from 0 to 1 and invalidates on each frame. onDraw moves the left edge linearly
 * and the right edge through endInterpolator, so the two ends can travel at different speeds. The
 * mode decides whether a title's padding is left out of the bar's width.
 */
package com.eltevio.xiaonei.widget.viewpagerindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 选中标题下方的横线，切换时从上一个标题移过去
 */
public class LinePagerIndicator extends View implements PagerIndicator {

    /**
     * 横线与整个标题同宽
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 横线与标题内容（去掉内边距）同宽
     */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Three dp, so 6 px at density 2.0.
     */
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private Interpolator endInterpolator = new LinearInterpolator();
    private View fromTitle;
    private View toTitle;
    private float fraction = 1f;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    @Override
    public void onPageSelected(View titleView) {
        // On the first call toTitle is still null, so fromTitle becomes null and onDraw puts the
        // bar straight under the new title without sliding.
        fromTitle = toTitle;
        toTitle = titleView;
        // No duration is set, so the animator uses its default.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = animation.getAnimatedFraction();
                invalidate();
            }
        });
        animator.start();
    }

    private float left(View title) {
        // In MODE_WRAP_CONTENT the padding is excluded: a title at left 100 with 20 px left
        // padding gives 120.
        return mode == MODE_WRAP_CONTENT ? title.getLeft() + title.getPaddingLeft() : title.getLeft();
    }

    private float right(View title) {
        return mode == MODE_WRAP_CONTENT ? title.getRight() - title.getPaddingRight() : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (toTitle == null) {
            return;
        }
        float left = left(toTitle);
        float right = right(toTitle);
        if (fromTitle != null) {
            // Example with the default linear interpolator: fromTitle spans 0 to 100, toTitle 100
            // to 180, fraction 0.5, so left = 0 + 100 × 0.5 = 50 and right = 100 + 80 × 0.5 = 140.
            left = left(fromTitle) + (left - left(fromTitle)) * fraction;
            right = right(fromTitle) + (right - right(fromTitle)) * endInterpolator.getInterpolation(fraction);
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
