/*
 * Fills in the post-content dialog once CommonDialog inflates it, setting up a four-column grid of
 * channel types, a close button and a post-from-PC entry. Each handler it creates receives this
 * callback and the dialog, so any of them can reach the fragment and dismiss the dialog after
 * acting.
 */
package com.eltevio.xiaonei.recommend;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.SpaceItemDecoration;
import com.eltevio.dgc.widget.BaseDialogFragment;
import com.eltevio.dgc.widget.CommonDialog;
import com.eltevio.xiaonei.adapter.ChannelTypeAdapter;

import ibuger.util.DensityUtil;
import ibuger.wlqishequ.R;

class ChannelDialogCallback implements CommonDialog.ViewConvertListener {
    final PostDialogClickListener parentListener;

    ChannelDialogCallback(PostDialogClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onDialogCreated(View contentView, BaseDialogFragment dialog) {
        RecyclerView rvChooseType = (RecyclerView) contentView.findViewById(R.id.rv_choose_type);
        rvChooseType.setLayoutManager(new GridLayoutManager(parentListener.fragment.getContext(), 4));
        // Spacings of 1dp and 20dp are converted to pixels with the application context. Which
        // value applies to which direction is decided inside SpaceItemDecoration.
        rvChooseType.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(MainApplication.getAppContext(), 1),
                DensityUtil.dp2px(MainApplication.getAppContext(), 20)));

        ChannelTypeAdapter adapter = new ChannelTypeAdapter();
        // Picking a type opens the channel list for that type and then dismisses this dialog.
        adapter.setOnItemClickListener(new ChannelTypeClickListener(this, dialog));
        rvChooseType.setAdapter(adapter);

        ImageView close = (ImageView) contentView.findViewById(R.id.iv_close);
        close.setOnClickListener(new DismissClickListener(this, dialog));

        TextView pcPost = (TextView) contentView.findViewById(R.id.tv_pc_post);
        pcPost.setOnClickListener(new PostPcClickListener(this, dialog));
    }
}
