/*
 * Click handler for the post-content button. It shows a CommonDialog with the post-content layout
 * over a half-dimmed background, using the fragment's child fragment manager, and hands layout
 * setup to ChannelDialogCallback.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

import com.eltevio.dgc.widget.CommonDialog;

import ibuger.wlqishequ.R;

class PostDialogClickListener implements View.OnClickListener {

    final RecommendFragment fragment;

    PostDialogClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CommonDialog.create(fragment.getChildFragmentManager())
                .setLayoutId(R.layout.dialog_post_content)
                .setDimAmount(0.5f)
                .setConvertListener(new ChannelDialogCallback(this))
                .show();
    }
}
