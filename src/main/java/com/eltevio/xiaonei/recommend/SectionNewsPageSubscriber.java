/*
 * Handles the type 3 channel response for the recommend fragment: a response with ret set fills
 * the channel row, and any other has its msg toasted.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.SectionNewsApi;

import rx.Subscriber;

class SectionNewsPageSubscriber extends Subscriber {
    final RecommendChildFragment fragment;

    SectionNewsPageSubscriber(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onNext(Object obj) {
        handleSectionNews((SectionNewsApi) obj);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Errors and completion change nothing, so a failed request leaves the row as it was.
     */
    public void handleSectionNews(SectionNewsApi sectionNewsApi) {
        if (sectionNewsApi.isRet()) {
            fragment.channelAdapter.setChannels(sectionNewsApi.getList());
        } else {
            fragment.showToast(sectionNewsApi.getMsg());
        }
    }
}
