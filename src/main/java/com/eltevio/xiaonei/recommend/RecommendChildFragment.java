/*
 * Shows recommended posts for one navigation entry, with a horizontal channel row and a divider as
 * list headers. onCreate reads the navigation type and registers for EventBus events, initView
 * builds the headers and adapters and requests the channels, and loadData builds the cache key and
 * asks for the first page. The paging state lives in package-visible fields that the helper
 * subscribers and listeners in this package read and change. Refresh and load-more both go through
 * requestPosts, and PostsSubscriber applies the results.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.cache.CacheHelper;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseListFragment;
import com.eltevio.dgc.adapter.base.BasePostsAdapter;
import com.eltevio.dgc.entity.ActFlag;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.entity.event.NetWorkEvent;
import com.eltevio.dgc.entity.event.SkinEvent;
import com.eltevio.dgc.main.adapter.recommend.RecommendChannelAdapter;
import com.eltevio.dgc.main.adapter.recommend.RecommendPostsAdapter;
import com.eltevio.dgc.util.SpaceItemDecoration;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.api.ApiManager;
import com.eltevio.net.ApiSubscriber;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.waychel.tools.utils.ScreenUtil;
import com.waychel.tools.widget.listview.XListView;

import ibuger.util.DensityUtil;
import ibuger.wlqishequ.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendChildFragment extends BaseListFragment implements XListView.IXListViewListener {
    @Override
    public int getLayoutId() {
        return R.layout.recommend_child_fragment;
    }

    /**
     * Its type picks the channel request, and its vip, n_value and n_name fields go into the posts
     * request and the cache key.
     */
    AppNavigationApi.NavigationType navigationType;
    XListView listView;
    BasePostsAdapter<PostsSimpleInfo, ActFlag> postsAdapter;
    RecommendChannelAdapter channelAdapter;
    /**
     * Zero-based, with 12 posts a page, so pageIndex 2 asks for offset 24.
     */
    int pageIndex;
    // true while the first page is being (re)loaded
    boolean writeCache = true;
    // cleared once a first page has been loaded
    boolean readCache = true;
    /**
     * Set by loadData and passed to CacheHelper as the key for reading and saving.
     */
    String requestUrl;
    LinearLayout netErrorView;
    View errorView;

    public static RecommendChildFragment newInstance(Bundle args) {
        RecommendChildFragment fragment = new RecommendChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, and the @Subscribe handlers below depend on it.
        EventBus.getDefault().register(this);

        // newInstance sets the arguments this reads.
        navigationType = getArguments().getParcelable("page_type_data");
    }

    @Override
    public void initView(View view) {
        listView = (XListView) view.findViewById(R.id.x_list_view);
        // Inflated without a parent and kept, and added as a header only while the network event
        // reports no connection.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.error_text, null);
        netErrorView = (LinearLayout) errorView.findViewById(R.id.net_error);
        // Screen width over 2.5, truncated, so a 1080-pixel screen gives 432.
        cardWidth = (int) (ScreenUtil.getScreenWidth(getActivity()) / 2.5);

        netErrorView.setOnClickListener(new WifiSettingsClickListener(this));

        final View channelContainer = LayoutInflater.from(getContext()).inflate(R.layout.recommend_channel_item, null);
        View dividerView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_channel_divider, null);
        ((TextView) channelContainer.findViewById(R.id.tv_title)).setText("推荐频道");
        channelContainer.findViewById(R.id.tv_all).setOnClickListener(new AllChannelClickListener(this));

        RecyclerView rvRecommendChannel = (RecyclerView) channelContainer.findViewById(R.id.recyclerView);
        rvRecommendChannel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecommendChannel.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(MainApplication.getAppContext(), 15.0f)));
        rvRecommendChannel.setItemAnimator(new DefaultItemAnimator());
        channelAdapter = new RecommendChannelAdapter();
        rvRecommendChannel.setAdapter(channelAdapter);

        postsAdapter = new RecommendPostsAdapter(getActivity());
        listView.setAdapter(postsAdapter);

        // The offline handler counts on these two headers when deciding whether to add the error
        // view.
        listView.addHeaderView(channelContainer);
        listView.addHeaderView(dividerView);

        // Runs after channelAdapter exists, because every channel subscriber writes into it.
        loadChannelData();

        listView.setPullRefreshEnable(true);
        listView.setDataError(getString(R.string.oc_x_list_view_loading));
        listView.setXListViewListener(this);
    }

    @Override
    public void loadData() {
        // Example key: the posts URL resource, then the app kind, then the navigation name.
        requestUrl = getString(R.string.huashuo_main_tj_post_url) + SharedPrefs.getInstance().getAppKind() + navigationType.n_name;
        requestPosts(true);
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    private void requestPosts(boolean reload) {
        // concat subscribes to the network only after the cache source completes, so a cached page
        // reaches PostsSubscriber first. The flags are passed by value here, so changing them
        // later does not affect this stream.
        Observable.concat(CacheHelper.loadCache(readCache, requestUrl, PostsCollectionApi.class), buildPostsObservable(reload))
                .compose(CacheHelper.saveCache(writeCache, requestUrl))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxHelper.applySchedulers())
                .subscribe(new PostsSubscriber(this));
    }

    private Observable<PostsCollectionApi> buildPostsObservable(boolean reload) {
        return ApiManager.getForumApi()
                .getKindSquarePosts(SharedPrefs.getInstance().getUserId(), true, "yes", "yes", "navigation", navigationType.type, navigationType.vip,
                        navigationType.n_value, pageIndex * 12, 12);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0 on the first-page path, and load-more stays off until the response
        // turns it back on.
        pageIndex = 0;
        writeCache = true;
        listView.setPullLoadEnable(false);
        requestPosts(true);

        // The channel row is reloaded with every refresh.
        loadChannelData();
    }


    @Override
    public void onLoadMore() {
        // Raised before the request so the offset moves on, and PostsSubscriber lowers it again on
        // failure.
        ++pageIndex;
        writeCache = false;
        requestPosts(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // while offline the error header is shown and loading more is disabled
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetWorkEvent event) {
        // A null stored state counts as offline, the same as "No".
        if (SharedPrefs.getInstance().getNetworkState() == null || SharedPrefs.getInstance().getNetworkState().equals("No")) {
            listView.setPullLoadEnable(false);
            // With both channel headers the count is 2 and the error view makes it 3, so a later
            // offline event adds nothing.
            if (listView.getHeaderViewsCount() == 2) {
                listView.addHeaderView(errorView);
            } else if (listView.getHeaderViewsCount() <= 1) {
                listView.addHeaderView(errorView);
            }
        } else {
            listView.setPullLoadEnable(true);
            if (null != errorView) {
                listView.removeHeaderView(errorView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SkinEvent event) {
        notifyAdapterDelayed();
    }

    /**
     * Redraws 400 ms later on the main thread, and does nothing before initView has built the
     * adapter.
     */
    public void notifyAdapterDelayed() {
        if (postsAdapter != null) {
            AndroidSchedulers.mainThread().createWorker().schedule(new NotifyAdapterAction(this), 400, TimeUnit.MILLISECONDS);
        }
    }


    private int cardWidth;


    protected Observable<ChannelDetail> requestChannels(String type, int pageIndex, int pageSize) {
        // Turns the page into an offset: page 1 of 15 starts at 15.
        return ApiManager.getApi().getPindaoDetail(pageIndex * pageSize, pageSize, "kind", type, "yes");
    }

    private void loadChannelData() {
        // Types 2 to 5 each load a channel row, and any other type requests none.
        switch (navigationType.type) {
            case 2:
                ApiManager.getApi().getInterestKind(SharedPrefs.getInstance().getAppKind()).compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new SectionNewsSubscriber(this));
                break;
            case 3:
                // The first 12 entries for the current user.
                ApiManager.getForumApi().getVipKindList(SharedPrefs.getInstance().getUserId(), 0, 12).compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new SectionNewsPageSubscriber(this));
                break;
            case 4:
                // Uses n_value as the kind and takes the first 15 channels.
                requestChannels(navigationType.n_value, 0, 15).compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(createChannelSubscriber());
                break;
            case 5:
                ApiManager.getApi().getPindaoClassDetail(0, 15, "class_kinds", navigationType.n_value, "yes")
                        .compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new ChannelListSubscriber(this));
                break;
        }
    }

    /**
     * Returns a new subscriber on each call, so each channel request gets its own.
     */
    public ApiSubscriber<ChannelDetail> createChannelSubscriber() {
        return new ChannelDetailSubscriber(this);
    }
}
