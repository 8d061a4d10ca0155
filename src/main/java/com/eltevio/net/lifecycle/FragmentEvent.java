package com.eltevio.net.lifecycle;

/**
 * Fragment 生命周期事件，bindUntilEvent 在该事件发生时结束订阅
 */
public enum FragmentEvent {
    /**
     * Subscriptions bound to this event end when the fragment's view is destroyed.
     */
    DESTROY_VIEW
}
