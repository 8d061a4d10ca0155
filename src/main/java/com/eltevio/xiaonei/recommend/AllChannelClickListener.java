/*
 * Opens the all-channels screen when the recommend fragment's header link is tapped, passing along
 * that fragment's navigation type.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltevio.dgc.main.channel.AllChannelListActivity;

class AllChannelClickListener implements View.OnClickListener {
    final RecommendChildFragment fragment;

    AllChannelClickListener(RecommendChildFragment recommendChildFragment) {
        fragment = recommendChildFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), AllChannelListActivity.class);
        Bundle args = new Bundle();
        // The navigation type sits in its own Bundle under bundle_key, and that Bundle goes into
        // the intent as the intent_key extra, so the receiver must unwrap both levels.
        args.putParcelable("bundle_key", fragment.navigationType);
        intent.putExtra("intent_key", args);
        view.getContext().startActivity(intent);
    }
}
