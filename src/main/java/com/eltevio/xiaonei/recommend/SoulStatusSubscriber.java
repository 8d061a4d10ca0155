/*
 * Handles the server's closed status for SoulAppSearchNormalFragment. It syncs the checkbox, then
 * installs the check listener that sends user changes.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.SoulCloseStatusApi;

import rx.Subscriber;

class SoulStatusSubscriber extends Subscriber {
    final SoulAppSearchNormalFragment owner;

    SoulStatusSubscriber(SoulAppSearchNormalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        handleSoulStatus((SoulCloseStatusApi) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The checkbox keeps the cached state, and user toggles still send a change request.
        owner.soulStatusBox.setOnCheckedChangeListener(new SoulStatusCheckListener(this));
    }

    public void handleSoulStatus(SoulCloseStatusApi soulCloseStatusApi) {
        if (soulCloseStatusApi.isRet()) {
            // An is_closed value of 0 ticks the box, matching the open-means-checked rule used for
            // the cached value.
            owner.soulStatusBox.setChecked(soulCloseStatusApi.is_closed == 0);
        }

        // Attaching after setChecked keeps the server-driven update from sending a change request.
        // The listener is attached even when isRet() is false.
        owner.soulStatusBox.setOnCheckedChangeListener(new SoulStatusCheckListener(this));
    }
}
