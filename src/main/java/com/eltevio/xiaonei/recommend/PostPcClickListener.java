/*
 * Handler for the post-from-PC entry in the post-content dialog. It opens PostPCRequestActivity
 * with the clicked view's context and then dismisses the dialog.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.view.View;

import com.eltevio.dgc.channel.PostPCRequestActivity;
import com.eltevio.dgc.widget.BaseDialogFragment;

class PostPcClickListener implements View.OnClickListener {
    final ChannelDialogCallback parentCallback;
    final BaseDialogFragment dialog;

    PostPcClickListener(ChannelDialogCallback parentCallback, BaseDialogFragment dialog) {
        this.parentCallback = parentCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent pcRequestIntent = new Intent(view.getContext(), PostPCRequestActivity.class);
        view.getContext().startActivity(pcRequestIntent);
        // The dialog is dismissed after the activity is started, so it is closed when the user
        // comes back.
        dialog.dismiss();
    }
}
