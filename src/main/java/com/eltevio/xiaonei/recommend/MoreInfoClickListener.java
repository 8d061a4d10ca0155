/*
 * Opens MoreInfoWebViewActivity from the add-channel button, which is shown only for certain user
 * types, and hands the activity a fixed page address.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltevio.dgc.activity.MoreInfoWebViewActivity;

class MoreInfoClickListener implements View.OnClickListener {

    final RecommendFragment fragment;

    MoreInfoClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), MoreInfoWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("load_url", "http://links.example/mzBDE");
        // The address travels inside a nested Bundle stored under "data" with the key "load_url",
        // so the activity must read it from there.
        intent.putExtra("data", bundle);
        fragment.startActivity(intent);
    }
}
