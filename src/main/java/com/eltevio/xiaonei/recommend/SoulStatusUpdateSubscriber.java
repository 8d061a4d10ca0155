/*
 * Stores the requested open or closed state in SharedPrefs once the server confirms a status
 * change; failures are ignored.
 */
package com.eltevio.xiaonei.recommend;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import rx.Subscriber;

class SoulStatusUpdateSubscriber extends Subscriber {
    final SoulAppSearchNormalFragment host;
    final boolean open;

    SoulStatusUpdateSubscriber(SoulAppSearchNormalFragment host, boolean open) {
        this.host = host;
        this.open = open;
    }

    @Override
    public void onNext(Object o) {
        handleResult((ResultApi) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    public void handleResult(ResultApi resultApi) {
        if (resultApi.isRet()) {
            // Open maps to 0 and closed to 1, the same values the checkbox and the request use.
            SharedPrefs.getInstance().putInt("soul_status", open ? 0 : 1);
        }
    }
}
