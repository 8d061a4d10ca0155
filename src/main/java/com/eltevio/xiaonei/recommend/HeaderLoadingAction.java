/*
 * Rx Action0 that, when called, shows the owning PullListFragment's loading view with the header's
 * loading hint string.
 */
package com.eltevio.xiaonei.recommend;

import ibuger.wlqishequ.R;

class HeaderLoadingAction implements rx.functions.Action0 {
    final PullListFragment owner;

    HeaderLoadingAction(PullListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.loadingView.showLoading(owner.getString(R.string.xlistview_header_hint_loading));
    }
}
