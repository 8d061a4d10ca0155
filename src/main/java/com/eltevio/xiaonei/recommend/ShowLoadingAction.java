/*
 * Rx Action0 that, when called, shows SearchResultFragment's loading view with the list loading
 * string.
 */
package com.eltevio.xiaonei.recommend;

import ibuger.wlqishequ.R;

class ShowLoadingAction implements rx.functions.Action0 {
    final SearchResultFragment owner;

    ShowLoadingAction(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.loadingView.showLoading(owner.getString(R.string.oc_x_list_view_loading));
    }
}
