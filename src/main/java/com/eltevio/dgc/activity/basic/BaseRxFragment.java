/*
 * Fragment base that builds its view from getLayoutId, hands it to initView and then calls
 * onLoadData, all inside onCreateView. A private PublishSubject of lifecycle events lets
 * subclasses cut off Observables with bindUntilEvent. DESTROY_VIEW is the only event this class
 * ever pushes into it.
 */
package com.eltevio.dgc.activity.basic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.eltevio.net.lifecycle.FragmentEvent;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * 页面基类：由 getLayoutId() 建视图并交给 initView()，然后 onLoadData()；请求可以绑定到生命周期事件上结束
 */
public abstract class BaseRxFragment extends Fragment {

    private final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        // Runs again each time the view is recreated, for example on return from the back stack,
        // so loading repeats with it.
        onLoadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Sent before super, so bound requests end while the views they update still exist.
        lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    /**
     * 在 event 发生时结束订阅
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(final FragmentEvent event) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // takeUntil unsubscribes upstream and completes downstream at the first matching
                // event. PublishSubject does not replay, so only events sent after subscribing
                // count.
                return observable.takeUntil(lifecycle.filter(new Func1<FragmentEvent, Boolean>() {
                    @Override
                    public Boolean call(FragmentEvent fragmentEvent) {
                        return fragmentEvent == event;
                    }
                }));
            }
        };
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void onLoadData();

    public abstract ListView getListView();
}
