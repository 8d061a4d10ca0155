/*
 * Handles the type 2 interest-kind response for the recommend fragment, putting its list into the
 * channel row or toasting msg when ret is false.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.SectionNewsApi;

import rx.Subscriber;

class SectionNewsSubscriber extends Subscriber {
    final RecommendChildFragment fragment;

    SectionNewsSubscriber(RecommendChildFragment recommendChildFragment) {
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
     * Errors and completion change nothing, so the row keeps its previous channels.
     */
    public void handleSectionNews(SectionNewsApi sectionNewsApi) {
        if (sectionNewsApi.isRet()) {
            fragment.channelAdapter.setChannels(sectionNewsApi.getList());
        } else {
            fragment.showToast(sectionNewsApi.getMsg());
        }
    }
}
