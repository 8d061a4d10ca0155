/*
 * Shows app search results in SearchResultFragment's app list as a preview of at most three
 * entries. A footer is added either to offer more results or to say nothing matched. The loading
 * view is always dismissed and the list made visible; errors are only logged.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

import com.eltevio.dgc.entity.api.SearchAppApi;
import com.waychel.tools.log.LogUtils;

import ibuger.wlqishequ.R;

/**
 * 搜索应用
 */
class SearchAppSubscriber extends rx.Subscriber {
    final SearchResultFragment owner;

    SearchAppSubscriber(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        showAppResult((SearchAppApi) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("SearchAppSoulInfoFragment -> onError: ------------- " + e.getMessage());
    }

    public void showAppResult(SearchAppApi searchAppApi) {
        LogUtils.debug("SearchAppSoulInfoFragment -> onNext: ------------- " + searchAppApi);
        owner.loadingView.dismiss();

        // With more than three apps, for example 7, appCount becomes 7, the first three are shown
        // and the footer carries the "more apps" text.
        if (searchAppApi != null && searchAppApi.list != null && searchAppApi.list.size() > 3) {
            owner.appCount = searchAppApi.list.size();
            owner.appAdapter.setData(searchAppApi.list.subList(0, 3));
            owner.appFooterText.setText(owner.getHostActivity().getString(R.string.xn_search_more_app_string));

            // The footer check keeps repeated results from stacking a second footer.
            if (owner.appListView.getFooterViewsCount() < 1) {
                owner.appListView.addFooterView(owner.appFooterView);
            }
        } else {
            if (searchAppApi == null || searchAppApi.list == null) {
                // A null response or list is treated as "no related community" and reuses the footer
                // as that message.
                owner.appFooterText.setText("没有与“" + owner.searchKey + "”相关社群");
                if (owner.appListView.getFooterViewsCount() < 1) {
                    owner.appListView.addFooterView(owner.appFooterView);
                }
            } else if (owner.appListView.getFooterViewsCount() > 0) {
                owner.appListView.removeFooterView(owner.appFooterView);
            }
            // null is passed through when the whole response was null.
            owner.appAdapter.setData(searchAppApi == null ? null : searchAppApi.list);
        }

        owner.appListView.setVisibility(View.VISIBLE);
    }
}
