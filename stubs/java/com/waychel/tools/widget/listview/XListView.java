/*
 * Stand-in for the com.waychel.tools library, which no registry serves: a ListView with a footer
 * that shows the load-more, loading, error and no-more texts. Pulling down at the top asks the
 * listener to refresh; reaching the end of the list, or tapping the footer, asks it to load more.
 * It adds no header of its own.
 */
package com.waychel.tools.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final String TEXT_LOAD_MORE = "查看更多";
    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_NO_MORE = "没有更多了";

    private final TextView footerText;
    private final float pullDistance;
    private IXListViewListener listener;
    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerText.setPadding(padding, padding, padding, padding);
        footerText.setText(TEXT_LOAD_MORE);
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startLoadMore();
            }
        });
        LinearLayout footer = new LinearLayout(context);
        footer.addView(footerText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        footerText.setVisibility(enable ? VISIBLE : GONE);
        if (enable) {
            loadingMore = false;
            footerText.setText(TEXT_LOAD_MORE);
        }
    }

    /**
     * Shows a message in the footer, such as a failed reply's text.
     */
    public void setDataError(String msg) {
        footerText.setText(msg);
    }

    public void stopRefresh() {
        refreshing = false;
        footerText.setText(TEXT_LOAD_MORE);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerText.setText(TEXT_LOAD_MORE);
    }

    public void stopLoading() {
        refreshing = false;
        loadingMore = false;
        footerText.setText(TEXT_LOAD_MORE);
    }

    public void showNoMoreData() {
        footerText.setText(TEXT_NO_MORE);
    }

    private void startLoadMore() {
        if (pullLoadEnabled && !loadingMore && listener != null) {
            loadingMore = true;
            footerText.setText(TEXT_LOADING);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
                if (pullRefreshEnabled && !refreshing && atTop && downY >= 0 && ev.getY() - downY > pullDistance && listener != null) {
                    refreshing = true;
                    listener.onRefresh();
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a scroll by the user ends here, so filling the list never starts a load by itself.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
