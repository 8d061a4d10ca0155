/*
 * Applies each posts response to the recommend fragment's list, using the fragment's writeCache
 * flag to tell a first-page reload from a later page. A successful first page replaces the adapter
 * data and ends the refresh, while a later page is appended and ends load-more. A failed response
 * stops loading and shows either the no-more-data footer or the server message. Because
 * requestPosts puts the cache source before the network, onNext may run once for each source.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.waychel.tools.log.LogUtils;

class PostsSubscriber extends ApiSubscriber {
    final RecommendChildFragment fragment;

    PostsSubscriber(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object obj) {
        handlePosts((PostsCollectionApi) obj);
    }

    @Override
    protected void onError(ApiException error) {
        LogUtils.error(error.getMessage());
        // Network failures stop the spinner and turn load-more back on; the list stays as it was,
        // and a failed later page is asked for again on the next load-more.
        if (!fragment.writeCache) {
            --fragment.pageIndex;
        }
        fragment.listView.stopLoading();
        fragment.listView.setPullLoadEnable(true);
    }

    public void handlePosts(PostsCollectionApi postsCollectionApi) {
        // Turned on first, undoing the disable that onRefresh applies while a first page loads.
        fragment.listView.setPullLoadEnable(true);
        if (postsCollectionApi.isRet()) {
            if (fragment.writeCache) {
                // Once a first page arrives readCache goes false, so later requests pass false to
                // loadCache.
                fragment.readCache = false;
                fragment.listView.stopRefresh();
                fragment.postsAdapter.setData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
            } else {
                fragment.listView.stopLoadMore();
                fragment.postsAdapter.addData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
            }
        } else {
            fragment.listView.stopLoading();
            if (postsCollectionApi.isNot_have()) {
                fragment.listView.showNoMoreData();
            } else {
                fragment.listView.setDataError(postsCollectionApi.getMsg());
            }
            // Only a first page marked not_have resets the adapter to the returned list, so the
            // old posts are replaced under the no-more-data footer.
            if (fragment.writeCache && postsCollectionApi.isNot_have()) {
                fragment.postsAdapter.setData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
            }
        }
    }
}
