/*
 * Handles the class-channel response that type 5 recommend pages request, putting its list into
 * the fragment's channel row or toasting the server message when ret is false.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.ChannelDetail;

import rx.Subscriber;

class ChannelListSubscriber extends Subscriber {
    final RecommendChildFragment fragment;

    ChannelListSubscriber(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onNext(Object obj) {
        handleChannels((ChannelDetail) obj);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Follows the same rule as the detail subscriber but without logging, and onError leaves the
     * row untouched.
     */
    public void handleChannels(ChannelDetail channelDetail) {
        if (channelDetail.isRet()) {
            fragment.channelAdapter.setChannels(channelDetail.getList());
        } else {
            fragment.showToast(channelDetail.getMsg());
        }
    }
}
