/*
 * An RxJava subscriber that wraps every error in an ApiException before handing it to the
 * subclass.
 */
package com.eltevio.net;

import rx.Subscriber;

/**
 * 把请求中的任何错误包装成 ApiException 交给子类
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        onError(new ApiException(e));
    }

    protected abstract void onError(ApiException error);
}
