/*
 * Receives the channel-detail response that type 4 recommend pages request, either filling the
 * fragment's channel row or showing the server message as a toast.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.waychel.tools.log.LogUtils;

class ChannelDetailSubscriber extends ApiSubscriber {
    final RecommendChildFragment fragment;

    ChannelDetailSubscriber(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onNext(Object obj) {
        handleChannels((ChannelDetail) obj);
    }

    @Override
    protected void onError(ApiException error) {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * A response with ret false leaves the channel row unchanged and only toasts its msg, and
     * errors reaching onError change nothing either.
     */
    public void handleChannels(ChannelDetail channelDetail) {
        if (channelDetail.isRet()) {
            LogUtils.debug("RecommendChildFragment -> onNext: ------------- " + channelDetail);
            fragment.channelAdapter.setChannels(channelDetail.getList());
        } else {
            fragment.showToast(channelDetail.getMsg());
        }
    }
}
