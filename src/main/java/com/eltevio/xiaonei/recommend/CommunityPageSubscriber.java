/*
 * Handles the community page response for SoulAppSearchNormalFragment. It fills the count views
 * passed in, caches the counts and closed status in SharedPrefs, and only then makes the app card
 * clickable. Errors are shown as a toast on the owning fragment.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import ibuger.wlqishequ.R;

class CommunityPageSubscriber extends com.eltevio.net.ApiSubscriber {
    final SoulAppSearchNormalFragment owner;
    /**
     * The views are handed in by the fragment's header setup, because that fragment keeps them as
     * locals rather than fields.
     */
    final TextView memberCountView;
    final TextView channelCountView;
    final View appCardView;

    CommunityPageSubscriber(SoulAppSearchNormalFragment owner, TextView memberCountView, TextView channelCountView, View appCardView) {
        this.owner = owner;
        this.memberCountView = memberCountView;
        this.channelCountView = channelCountView;
        this.appCardView = appCardView;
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

    public void handleCommunityPage(CommunityPageApi communityPageApi) {
        if (communityPageApi.isRet()) {
            memberCountView.setText("成员" + communityPageApi.getUser_cnt());
            channelCountView.setText("频道" + communityPageApi.getKind_cnt());
            SharedPrefs.getInstance().putString("channel_num", communityPageApi.getKind_cnt() + "");
            SharedPrefs.getInstance().putString("mem_num", communityPageApi.getUser_cnt() + "");
            SharedPrefs.getInstance().putInt("soul_status", communityPageApi.getIs_closed());

            // The card's click listener is attached only here, on a successful result, so if the
            // request fails or isRet() is false the card stays unclickable.
            appCardView.findViewById(R.id.rl_primery_app).setOnClickListener(owner);
        }
    }
}
