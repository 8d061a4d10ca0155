/*
 * Applies one page of app search results to SearchAppSoulInfoFragment's list and adapter, then
 * advances its page counter. Errors end the load-more state and are only logged.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.SearchAppApi;
import com.waychel.tools.log.LogUtils;

import rx.Subscriber;

class SearchAppSoulInfoSubscriber extends Subscriber {
    final SearchAppSoulInfoFragment owner;

    SearchAppSoulInfoSubscriber(SearchAppSoulInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        handleAppResult((SearchAppApi) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.listView.stopLoadMore();
        owner.listView.setPullLoadEnable(true);
        LogUtils.debug("SearchAppSoulInfoFragment -> onError: ------------- " + e.getMessage());
    }

    public void handleAppResult(SearchAppApi searchAppApi) {
        LogUtils.debug("SearchAppSoulInfoFragment -> onNext: ------------- " + searchAppApi);
        owner.listView.setPullLoadEnable(true);
        if (searchAppApi.isRet()) {
            // Page 0 replaces the adapter contents; later pages append and close the load-more
            // indicator.
            if (owner.page != 0) {
                owner.listView.stopLoadMore();
                owner.adapter.addData(searchAppApi.list);
            } else {
                owner.adapter.setData(searchAppApi.list);
            }
            // Advancing here keeps the fragment's next loadPage offset in step: after page 0
            // succeeds, the next request starts at 15.
            owner.page++;
        }
    }
}
