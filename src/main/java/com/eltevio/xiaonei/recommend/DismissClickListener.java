/*
 * Close-button handler for the post-content dialog. A click only dismisses the dialog that
 * ChannelDialogCallback passed in and opens nothing.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;

import com.eltevio.dgc.widget.BaseDialogFragment;

class DismissClickListener implements View.OnClickListener {
    final ChannelDialogCallback parentCallback;
    final BaseDialogFragment dialog;

    DismissClickListener(ChannelDialogCallback parentCallback, BaseDialogFragment dialog) {
        this.parentCallback = parentCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
