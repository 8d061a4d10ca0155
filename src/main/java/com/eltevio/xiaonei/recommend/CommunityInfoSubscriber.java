package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

/**
 * Fills this fragment's count views and caches the counts, status and app logo for the detail
 * page.
 */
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
    protected void onError(com.eltevio.net.ApiException resultApi) {
        owner.showToast(resultApi.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    public void handleCommunityPage(CommunityPageApi communitypageapi) {
        if (communitypageapi.isRet()) {
            owner.memberCountView.setText("成员" + communitypageapi.getUser_cnt());
            owner.channelCountView.setText("频道" + communitypageapi.getKind_cnt());

            // Once the counts are cached, later visits skip the community request.
            SharedPrefs.getInstance().putString("channel_num", communitypageapi.getKind_cnt() + "");
            SharedPrefs.getInstance().putString("mem_num", communitypageapi.getUser_cnt() + "");
            SharedPrefs.getInstance().putInt("soul_status", communitypageapi.getIs_closed());
            SharedPrefs.getInstance().putString("primary_icon", communitypageapi.getApp_logo());
        }
    }
}
