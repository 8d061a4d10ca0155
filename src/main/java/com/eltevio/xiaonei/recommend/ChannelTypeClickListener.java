/*
 * Turns a tapped channel type into an OfficialChannelListActivity launch, then closes the dialog.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;

import com.eltevio.dgc.main.channel.OfficialChannelListActivity;
import com.eltevio.dgc.widget.BaseDialogFragment;
import com.eltevio.xiaonei.adapter.ChannelTypeAdapter;

class ChannelTypeClickListener implements ChannelTypeAdapter.OnItemClickListener {

    final ChannelDialogCallback parentCallback;
    final BaseDialogFragment dialog;

    ChannelTypeClickListener(ChannelDialogCallback parentCallback, BaseDialogFragment dialog) {
        this.parentCallback = parentCallback;
        this.dialog = dialog;
    }

    @Override
    public void onTypeSelected(int position) {
        Intent intent = new Intent(parentCallback.parentListener.fragment.getContext(), OfficialChannelListActivity.class);
        // position indexes both RecommendFragment arrays in parallel, so the adapter's item order
        // must match CHANNEL_TYPE_NAME_IDS and CHANNEL_KINDS. A position of 8 or more would throw.
        intent.putExtra("name", parentCallback.parentListener.fragment.getString(RecommendFragment.CHANNEL_TYPE_NAME_IDS[position]));
        // The kind extra is the kind value followed by a comma; for example, position 0 gives
        // "2,". Position 4 gives "64,32" instead.
        if (position != 4) {
            intent.putExtra("kind", RecommendFragment.CHANNEL_KINDS[position] + ",");
        } else {
            //积分频道。
            intent.putExtra("kind", RecommendFragment.CHANNEL_KINDS[position] + ",32");
        }
        intent.putExtra("selectType", 1);
        parentCallback.parentListener.fragment.getContext().startActivity(intent);
        dialog.dismiss();
    }
}
