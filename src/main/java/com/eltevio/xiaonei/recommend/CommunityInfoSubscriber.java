/*
 * Receives the community page response requested by SoulCommunicationSearchFragment. On success it
 * writes the member and channel counts into that fragment's count views. It also caches the
 * counts, the closed status and the icon in SharedPrefs, so later screens can read them without a
 * new request. API errors are shown as a toast.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

class CommunityInfoSubscriber extends com.eltevio.net.ApiSubscriber {
    final SoulCommunicationSearchFragment owner;

    CommunityInfoSubscriber(SoulCommunicationSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        handleCommunityPage((CommunityPageApi) o);
    }

    @Override
    protected void onError(com.eltevio.net.ApiException error) {
        owner.showToast(error.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Does nothing unless isRet() is true. Counts are stored as strings by appending "" (a user
     * count of 12 is saved as "12"), which is the form the fragment's cache check and click
     * handler read back.
     */
    public void handleCommunityPage(CommunityPageApi communityPageApi) {
        if (communityPageApi.isRet()) {
            owner.memberCountView.setText("成员" + communityPageApi.getUser_cnt());
            owner.channelCountView.setText("频道" + communityPageApi.getKind_cnt());

            SharedPrefs.getInstance().putString("channel_num", communityPageApi.getKind_cnt() + "");
            SharedPrefs.getInstance().putString("mem_num", communityPageApi.getUser_cnt() + "");
            SharedPrefs.getInstance().putInt("soul_status", communityPageApi.getIs_closed());
            SharedPrefs.getInstance().putString("primary_icon", communityPageApi.getApp_logo());
        }
    }
}
