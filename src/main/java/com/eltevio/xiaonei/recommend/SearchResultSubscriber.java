/*
 * Fills SearchResultFragment's channel and post lists from a keyword search response. Each list
 * shows a preview of up to three items, with a footer that either points to more results or
 * reports no match. The full lists are kept on the fragment. The loading view closes on completion
 * and shows the message on an API error.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

import com.eltevio.dgc.entity.api.SearchApi;

import ibuger.wlqishequ.R;

/**
 * 关键字搜索结果
 */
class SearchResultSubscriber extends com.eltevio.net.ApiSubscriber{
    final SearchResultFragment owner;

    SearchResultSubscriber(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        showSearchResult((SearchApi) o);
    }

    @Override
    protected void onError(com.eltevio.net.ApiException error) {
        owner.loadingView.showError(error.getMessage());
    }

    @Override
    public void onCompleted() {
        owner.loadingView.dismiss();
    }

    public void showSearchResult(SearchApi searchApi) {
        try {
            // Both complete lists are saved before any truncation, so the fragment keeps every
            // result beyond the three shown.
            owner.kindList = searchApi.getKind_list();
            owner.postList = searchApi.getPost_list();
            // A kind size of 5 shows the first three channels plus the "more channels" footer. The
            // footer is added only if none is present, so repeated searches do not stack footers.
            if (searchApi.getKind_size() > 3) {
                owner.kindAdapter.setData(searchApi.getKind_list().subList(0, 3));
                owner.kindFooterText.setText(owner.getHostActivity().getString(R.string.xn_search_more_kind_string));

                if (owner.kindListView.getFooterViewsCount() < 1) {
                    owner.kindListView.addFooterView(owner.kindFooterView);
                }
            } else {
                // Zero channels keeps the footer as a "no related channel" message naming the
                // search key. One to three channels are shown in full and any footer is removed.
                if (searchApi.getKind_size() == 0) {
                    owner.kindFooterText.setText("没有与“" + owner.searchKey + "”相关频道");
                    if (owner.kindListView.getFooterViewsCount() < 1) {
                        owner.kindListView.addFooterView(owner.kindFooterView);
                    }
                } else if (owner.kindListView.getFooterViewsCount() > 0) {
                    owner.kindListView.removeFooterView(owner.kindFooterView);
                }
                owner.kindAdapter.setData(searchApi.getKind_list());
            }

            // Posts follow the same three-item rule and footer handling as channels.
            if (searchApi.getPost_size() > 3) {
                owner.postAdapter.setData(searchApi.getPost_list().subList(0, 3), null);
                owner.postFooterText.setText(owner.getHostActivity().getString(R.string.xn_search_more_post_string));

                if (owner.postListView.getFooterViewsCount() < 1) {
                    owner.postListView.addFooterView(owner.postFooterView);
                }
            } else {
                if (searchApi.getPost_size() == 0) {
                    owner.postFooterText.setText("没有与“" + owner.searchKey + "”相关话题");
                    if (owner.postListView.getFooterViewsCount() < 1) {
                        owner.postListView.addFooterView(owner.postFooterView);
                    }
                } else if (owner.postListView.getFooterViewsCount() > 0) {
                    owner.postListView.removeFooterView(owner.postFooterView);
                }
                owner.postAdapter.setData(searchApi.getPost_list(), null);
            }

        } catch (Exception e) {
            owner.showToast("search:" + owner.getString(R.string.oc_json_error));
            return;
        }
        owner.postListView.setVisibility(View.VISIBLE);
        owner.kindListView.setVisibility(View.VISIBLE);
    }
}
