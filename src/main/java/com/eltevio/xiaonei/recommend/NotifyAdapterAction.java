/*
 * Makes the fragment's posts adapter redraw its rows; notifyAdapterDelayed schedules it 400 ms
 * after a skin change.
 */
package com.eltevio.xiaonei.recommend;

import rx.functions.Action0;

class NotifyAdapterAction implements Action0 {
    final RecommendChildFragment fragment;

    NotifyAdapterAction(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void call() {
        fragment.postsAdapter.notifyDataSetChanged();
    }
}
