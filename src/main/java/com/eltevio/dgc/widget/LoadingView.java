/*
 * A centred horizontal row that holds a progress spinner and a message, hidden when built.
 * showLoading shows both parts. showError hides the spinner but shows the message. dismiss hides
 * the whole row.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载提示：加载中显示进度和文字，出错只显示文字，完成后隐藏
 */
public class LoadingView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        addView(progressBar);
        addView(textView);
        setVisibility(GONE);
    }

    public void showLoading(String msg) {
        setVisibility(VISIBLE);
        // The spinner is made visible again because an earlier showError may have hidden it.
        progressBar.setVisibility(VISIBLE);
        textView.setText(msg);
    }

    public void showError(String msg) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setText(msg);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
