/*
 * Click handler for the spinning music cover. It only sends a broadcast with a fixed action, and
 * whatever receiver listens for that action decides the response.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.view.View;

class CoverClickListener implements View.OnClickListener {

    final MusicPlayReceiver receiver;

    CoverClickListener(MusicPlayReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        receiver.owner.getContext().sendBroadcast(new Intent("ibuger.wlqishequFM_CLICK"));
    }
}
