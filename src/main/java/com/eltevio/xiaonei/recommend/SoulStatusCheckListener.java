package com.eltevio.xiaonei.recommend;

import android.widget.CompoundButton;

/**
 * Forwards every user toggle to the fragment as a status change request. Checked means open.
 */
class SoulStatusCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SoulStatusSubscriber owner;

    SoulStatusCheckListener(SoulStatusSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SoulAppSearchNormalFragment.dispatchSoulStatusChange(owner.owner, isChecked);
    }
}
