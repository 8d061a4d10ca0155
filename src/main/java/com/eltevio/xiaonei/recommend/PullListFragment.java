/*
 * Base class for paged post lists in a pull-to-refresh XListView, where subclasses supply only
 * requestPage. It loads page 0 on setup, loads page 0 again on refresh, and fetches the next page
 * on load-more. Each request runs on io, delivers on the main thread, and is dropped when the view
 * is destroyed. Page 0 replaces the adapter's data while later pages are appended, and page moves
 * forward only after a successful response.
 */
package com.eltevio.xiaonei.recommend;

import android.view.View;
import android.widget.ListView;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.main.adapter.recommend.RecommendPostsAdapter;
import com.eltevio.dgc.widget.LoadingView;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

import rx.Observable;

/**
 * 分页的帖子列表，每次请求开始时显示加载提示
 */
public abstract class PullListFragment<T extends PostsCollectionApi> extends BaseFragment implements XListView.IXListViewListener {

    XListView listView;
    LoadingView loadingView;
    RecommendPostsAdapter adapter;
    /**
     * 已加载的页数，也是下一页的序号
     */
    int page;

    @Override
    public int getLayoutId() {
        return R.layout.pull_list_fragment;
    }

    @Override
    public void initView(View rootView) {
        listView = (XListView) rootView.findViewById(R.id.lv_pull_list);
        loadingView = (LoadingView) rootView.findViewById(R.id.loading_view);
        adapter = new RecommendPostsAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        initData();
    }

    @Override
    public void initData() {
        loadPage(0);
    }

    protected abstract Observable<T> requestPage(int page);

    private void loadPage(final int index) {
        // Because doOnSubscribe comes after subscribeOn, HeaderLoadingAction runs on the thread
        // that calls subscribe, which here is the main thread. The lifecycle binding comes last so
        // it cuts off everything above it.
        requestPage(index)
                .compose(RxHelper.<T>applySchedulers())
                .doOnSubscribe(new HeaderLoadingAction(this))
                .compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<T>() {
                    @Override
                    public void onNext(T postsApi) {
                        loadingView.dismiss();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        // isRet marks success and isNot_have means there is nothing more to load;
                        // any other answer shows the server's message in the list.
                        if (postsApi.isRet()) {
                            if (index == 0) {
                                adapter.setData(postsApi.getList(), postsApi.getAct_flag());
                            } else {
                                adapter.addData(postsApi.getList(), postsApi.getAct_flag());
                            }
                            // For example, once page 0 succeeds page becomes 1, so the next
                            // load-more asks for index 1; any other response leaves page
                            // unchanged, so the same page is asked for again.
                            page = index + 1;
                            // Load-more is turned on here, after a successful page.
                            listView.setPullLoadEnable(true);
                        } else if (postsApi.isNot_have()) {
                            listView.showNoMoreData();
                        } else {
                            listView.setDataError(postsApi.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ApiException error) {
                        // On a network or parse error the loading row shows the message, and the
                        // list's own loading state is stopped so a new pull can retry.
                        listView.stopLoading();
                        loadingView.showError(error.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        loadPage(0);
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    @Override
    public ListView getListView() {
        return listView;
    }
}
