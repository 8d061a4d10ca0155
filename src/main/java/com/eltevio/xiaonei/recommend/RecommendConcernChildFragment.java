/*
 * Shows the followed-channel feed, a channel row and a divider as list headers above paged posts,
 * but only while someone is logged in. initView calls setupView only when checkLoginState finds a
 * session; otherwise a login and register prompt replaces the list, no posts adapter exists, and
 * requestPosts returns at once. EventBus events drive later changes: a login or register event
 * builds the list, other login events and hot-post refreshes while logged out bring back the
 * prompt, and channel-list and skin events reload or redraw. Paging and caching follow the same
 * pageIndex, writeCache and readCache rules as RecommendChildFragment, with the response handling
 * written inline.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.cache.CacheHelper;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.activity.RegisterActivity;
import com.eltevio.dgc.activity.basic.BaseListFragment;
import com.eltevio.dgc.adapter.base.BasePostsAdapter;
import com.eltevio.dgc.entity.ActFlag;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.event.LoginStatusEvent;
import com.eltevio.dgc.entity.event.NetWorkEvent;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.entity.event.PostsRefreshEvent;
import com.eltevio.dgc.entity.event.SkinEvent;
import com.eltevio.dgc.fragment.hot.HotPostsFragment;
import com.eltevio.dgc.main.adapter.recommend.RecommendChannelAdapter;
import com.eltevio.dgc.main.adapter.recommend.RecommendPostsAdapter;
import com.eltevio.dgc.main.channel.AllChannelListActivity;
import com.eltevio.dgc.util.SpaceItemDecoration;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.api.ApiManager;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.waychel.tools.log.LogUtils;
import com.waychel.tools.utils.ScreenUtil;
import com.waychel.tools.widget.listview.XListView;

import ibuger.util.DensityUtil;
import ibuger.wlqishequ.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class RecommendConcernChildFragment extends BaseListFragment implements View.OnClickListener, XListView.IXListViewListener {

    @Override
    public int getLayoutId() {
        return R.layout.recommend_concern_child;
    }

    public static RecommendConcernChildFragment newInstance(Bundle args) {
        RecommendConcernChildFragment fragment = new RecommendConcernChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Its type chooses the channel request, and its fields go into the posts request and the cache
     * key.
     */
    AppNavigationApi.NavigationType navigationType;
    XListView listView;
    LinearLayout netErrorView;
    View errorView;
    BasePostsAdapter<PostsSimpleInfo, ActFlag> postsAdapter;
    RecommendChannelAdapter channelAdapter;
    /**
     * Zero-based, with 12 posts a page, so page 3 starts at offset 36.
     */
    int pageIndex;
    // true while the first page is being (re)loaded
    boolean writeCache = true;
    // cleared once a first page has been loaded
    boolean readCache = true;
    String requestUrl;
    /**
     * Hidden while the logged-out prompt shows and made visible again on login.
     */
    private View loadingView;
    /**
     * Set once the ViewStub is inflated, and because a stub inflates only once, later logouts
     * reuse this view.
     */
    private View unloginView;
    /**
     * Null until setupView runs, so checkLoginState and the logout branch remove these headers
     * only when they exist.
     */
    private View channelHeaderView;
    private View dividerView;
    /**
     * Counts setupView calls, for the debug log only.
     */
    private int loadIndex;
    /**
     * The logout branch looks up the ViewStub in this view.
     */
    View rootView;
    View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events arrive even while the prompt is showing.
        EventBus.getDefault().register(this);

        // newInstance sets the arguments this reads.
        navigationType = getArguments().getParcelable("page_type_data");
    }

    @Override
    public void initView(View view) {
        rootView = view;
        listView = (XListView) view.findViewById(R.id.x_list_view);

        // Looked up before checkLoginState, which hides it when nobody is logged in.
        loadingView = view.findViewById(R.id.loading_data);

        // A logged-out start builds no adapters or headers, and a later login event calls
        // setupView.
        if (!checkLoginState(view)) {
            setupView();
        }

    }

    private void setupView() {
        // Pre-increment, so the first call logs 1.
        LogUtils.debug("RecommendConcernChildFragment -> setupView: -------------  index : " + ++loadIndex);

        // errorView is built only here, so before a login the offline handler has no error view to
        // add.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.error_text, null);
        netErrorView = (LinearLayout) errorView.findViewById(R.id.net_error);
        // Screen width over 2.5, truncated, so a 720-pixel screen gives 288.
        cardWidth = (int) (ScreenUtil.getScreenWidth(getActivity()) / 2.5);

        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException when nothing handles the Wi-Fi
                // settings action, and the catch turns that into a toast.
                try {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.oc_start_activity_error) + ":" + e);
                }
            }
        });

        channelHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_channel_item, null);
        dividerView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_channel_divider, null);
        ((TextView) channelHeaderView.findViewById(R.id.tv_title)).setText("我的关注");
        channelHeaderView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AllChannelListActivity.class);
                Bundle args = new Bundle();
                args.putParcelable("bundle_key", navigationType);
                intent.putExtra("intent_key", args);
                view.getContext().startActivity(intent);
            }
        });

        RecyclerView rvRecommendChannel = (RecyclerView) channelHeaderView.findViewById(R.id.recyclerView);
        rvRecommendChannel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecommendChannel.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(MainApplication.getAppContext(), 15.0f)));
        rvRecommendChannel.setItemAnimator(new DefaultItemAnimator());
        channelAdapter = new RecommendChannelAdapter();
        rvRecommendChannel.setAdapter(channelAdapter);

        postsAdapter = new RecommendPostsAdapter(getActivity());
        listView.setAdapter(postsAdapter);

        // The offline handler counts on these two headers when deciding whether to add the error
        // view.
        listView.addHeaderView(channelHeaderView);
        listView.addHeaderView(dividerView);

        // Runs only after channelAdapter exists, since the channel subscribers write into it.
        loadChannelData();

        listView.setPullRefreshEnable(true);
        listView.setDataError(getString(R.string.oc_x_list_view_loading));
        listView.setXListViewListener(this);
    }

    // shows the login / register prompt when nobody is logged in; returns true in that case
    private boolean checkLoginState(View view) {
        // TextUtils.isEmpty treats both a null and an empty session id as logged out.
        if (TextUtils.isEmpty(SharedPrefs.getInstance().getSessionId())) {
            if (null != channelHeaderView) {
                listView.removeHeaderView(channelHeaderView);
            }
            if (null != dividerView) {
                listView.removeHeaderView(dividerView);
            }
            listView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);

            ViewStub viewStub = (ViewStub) view.findViewById(R.id.view_stub_unlogin);
            // ViewStub.inflate replaces the stub in the layout and works only once, which is why
            // the logout handler checks unloginView before inflating.
            View inflateView = viewStub.inflate();
            unloginView = view.findViewById(R.id.rl_concern_unlogin);
            TextView tvRegister = (TextView) inflateView.findViewById(R.id.tv_register);
            ((GradientDrawable) tvRegister.getBackground()).setColor(Color.parseColor(SharedPrefs.getInstance().getThemeColor()));
            TextView tvLogin = (TextView) inflateView.findViewById(R.id.tv_login_in);
            ((GradientDrawable) tvLogin.getBackground()).setColor(Color.parseColor(SharedPrefs.getInstance().getThemeColor()));
            // The fragment's own onClick tells the two buttons apart by view id.
            tvRegister.setOnClickListener(this);
            tvLogin.setOnClickListener(this);

            return true;
        }

        return false;
    }

    /**
     * While logged out nothing is requested, as there is no list to show it in.
     */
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
        // The posts adapter is built by setupView, which waits for a login.
        if (null == postsAdapter) {
            return;
        }
        // concat emits the cache source's items before subscribing to the network, so onNext may
        // see a cached page first. The flags are passed by value here, so changing them later does
        // not affect this stream.
        Observable.concat(CacheHelper.loadCache(readCache, requestUrl, PostsCollectionApi.class), buildPostsObservable(reload))
                .compose(CacheHelper.saveCache(writeCache, requestUrl))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApiSubscriber<PostsCollectionApi>() {
                    @Override
                    public void onNext(PostsCollectionApi postsCollectionApi) {
                        // A successful first page clears readCache, turns load-more on and
                        // replaces the list, while a later page is appended.
                        if (postsCollectionApi.isRet()) {
                            if (writeCache) {
                                readCache = false;
                                listView.setPullLoadEnable(true);
                                listView.stopRefresh();
                                postsAdapter.setData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
                            } else {
                                listView.stopLoadMore();
                                postsAdapter.addData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
                            }
                        } else {
                            listView.setPullLoadEnable(true);
                            listView.stopLoading();
                            if (postsCollectionApi.isNot_have()) {
                                listView.showNoMoreData();
                            } else {
                                listView.setDataError(postsCollectionApi.getMsg());
                            }
                            // A first page marked not_have replaces the old posts with the
                            // returned list, and a later page that fails leaves the list as shown.
                            if (writeCache) {
                                if (postsCollectionApi.isNot_have()) {
                                    postsAdapter.setData(postsCollectionApi.getList(), postsCollectionApi.getAct_flag());
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException error) {
                        // A failure keeps the current list and resets the loading state.
                        LogUtils.error(error.getMessage());
                        // A failed later page is asked for again on the next load-more.
                        if (!writeCache) {
                            // Example: load-more moves page 2 to 3, a failure sets it back to 2,
                            // and the next load-more asks for offset 36 again.
                            --pageIndex;
                        }
                        listView.stopLoading();
                        listView.setPullLoadEnable(true);
                    }
                });
    }

    private Observable<PostsCollectionApi> buildPostsObservable(boolean reload) {
        // The offset is pageIndex times 12 and the page size is 12, with the user id and
        // navigation fields choosing the feed.
        return ApiManager.getForumApi()
                .getKindSquarePosts(SharedPrefs.getInstance().getUserId(), true, "yes", "yes", "navigation", navigationType.type, navigationType.vip,
                        navigationType.n_value, pageIndex * 12, 12);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0, and load-more stays off until the first-page response turns it on.
        pageIndex = 0;
        writeCache = true;
        listView.setPullLoadEnable(false);
        requestPosts(true);

        // The channel row is reloaded with every refresh.
        loadChannelData();
    }


    @Override
    public void onLoadMore() {
        // Raised before the request so the offset advances, and onError lowers it again.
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
            // The error header, once setupView has built it, is added only while there are at most
            // two headers, so it is not added twice.
            if (null != errorView && listView.getHeaderViewsCount() == 2) {
                listView.addHeaderView(errorView);
            } else if (null != errorView && listView.getHeaderViewsCount() <= 1) {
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
    public void onEventMainThread(LoginStatusEvent event) {
        // Login and register rebuild the list. Any other action, including the empty event a hot
        // posts refresh sends while logged out, goes to the logged-out branch.
        if (null != event.action && (event.action.equals("login_event") || event.action.equals("register_event"))) {
            // unloginView exists only if the prompt was inflated earlier.
            if (null != unloginView) {
                unloginView.setVisibility(View.GONE);
            }
            if (null != emptyView) {
                emptyView.setVisibility(View.GONE);
            }
            listView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            // Builds the adapters, so the requestPosts at the end of this handler now goes ahead.
            setupView();
        } else {

            // Only the first logout inflates the stub, and later ones just show the stored view.
            if (null == unloginView) {
                ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.view_stub_unlogin);
                View inflateView = viewStub.inflate();
                unloginView = rootView.findViewById(R.id.rl_concern_unlogin);
                TextView tvRegister = (TextView) inflateView.findViewById(R.id.tv_register);
                TextView tvLogin = (TextView) inflateView.findViewById(R.id.tv_login_in);
                tvRegister.setOnClickListener(this);
                tvLogin.setOnClickListener(this);
            }

            unloginView.setVisibility(View.VISIBLE);
            // With the channel headers gone, a later login's setupView adds fresh ones to a list
            // without them.
            if (null != channelHeaderView) {
                listView.removeHeaderView(channelHeaderView);
            }
            if (null != dividerView) {
                listView.removeHeaderView(dividerView);
            }
            if (null != emptyView) {
                emptyView.setVisibility(View.GONE);
            }
            listView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }

        // Posts are re-requested after either branch, but only while the fragment is attached and
        // once setupView has built the list.
        if (isAdded() && !isDetached()) {
            writeCache = true;
            requestPosts(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PostsRefreshEvent event) {
        // A refresh sent from the hot posts screen reloads the first page while someone is logged
        // in; otherwise it goes through the logout branch, as the event has no action.
        if (null != event && event.action.equals(HotPostsFragment.class.getName())) {
            // Reset before checking the session, so both branches leave paging at page 0.
            pageIndex = 0;
            if (TextUtils.isEmpty(SharedPrefs.getInstance().getSessionId())) {
                onEventMainThread(new LoginStatusEvent());
            } else {
                writeCache = true;
                requestPosts(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PindaoListEvent event) {
        // A channel-list change reloads the channel row and the first page of posts.
        if (null != event.action && "pin_dao_refresh".equals(event.action)) {
            // The channel row and the posts are requested separately, and neither waits for the
            // other.
            loadChannelData();
            pageIndex = 0;
            writeCache = true;
            requestPosts(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SkinEvent event) {
        notifyAdapterDelayed();
    }

    public void notifyAdapterDelayed() {
        // Nothing is scheduled before setupView has made the adapter, and the redraw runs 400 ms
        // later on the main thread.
        if (postsAdapter != null) {
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    postsAdapter.notifyDataSetChanged();
                }
            }, 400, TimeUnit.MILLISECONDS);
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
                        .subscribe(new Subscriber<SectionNewsApi>() {
                            @Override
                            public void onNext(SectionNewsApi sectionNewsApi) {
                                // When ret is false the current channels stay and msg is toasted,
                                // and errors leave the row as it is.
                                if (sectionNewsApi.isRet()) {
                                    channelAdapter.setChannels(sectionNewsApi.getList());
                                } else {
                                    showToast(sectionNewsApi.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                break;
            case 3:
                // The first 12 entries for the current user.
                ApiManager.getForumApi().getVipKindList(SharedPrefs.getInstance().getUserId(), 0, 12).compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new Subscriber<SectionNewsApi>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(SectionNewsApi api) {
                                if (api.isRet()) {
                                    channelAdapter.setChannels(api.getList());
                                } else {
                                    showToast(api.getMsg());
                                }
                            }
                        });
                break;
            case 4:
                // Uses n_value as the kind, takes the first 15 channels and is handled by
                // createChannelSubscriber.
                requestChannels(navigationType.n_value, 0, 15).compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(createChannelSubscriber());
                break;
            case 5:
                // Asks by class_kinds for n_value and takes the first 15 entries.
                ApiManager.getApi().getPindaoClassDetail(0, 15, "class_kinds", navigationType.n_value, "yes")
                        .compose(RxHelper.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new Subscriber<ChannelDetail>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ChannelDetail channelDetail) {
                                if (channelDetail.isRet()) {
                                    channelAdapter.setChannels(channelDetail.getList());
                                } else {
                                    showToast(channelDetail.getMsg());
                                }
                            }
                        });
                break;
        }
    }

    public ApiSubscriber<ChannelDetail> createChannelSubscriber() {
        // A new subscriber on each call, so each channel request has its own.
        return new ApiSubscriber<ChannelDetail>() {

            @Override
            public void onNext(ChannelDetail channelApi) {
                if (channelApi.isRet()) {
                    LogUtils.debug("RecommendChildFragment -> onNext: ------------- " + channelApi);
                    channelAdapter.setChannels(channelApi.getList());
                } else {
                    showToast(channelApi.getMsg());
                }

            }

            @Override
            protected void onError(ApiException error) {

            }

            @Override
            public void onCompleted() {

            }
        };
    }

    @Override
    public void onClick(View view) {
        // One empty intent, given its target class by whichever case matches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_register:
                intent.setClass(getActivity(), RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login_in:
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_watching:
                intent.setClass(view.getContext(), AllChannelListActivity.class);
                // Builds a fresh navigation type with type 9 and n_value "0", passed in the same
                // nested bundle as the header link.
                AppNavigationApi.NavigationType type = new AppNavigationApi.NavigationType();
                type.n_name = "全部频道";
                type.type = 9;
                type.n_value = "0";
                Bundle args = new Bundle();
                args.putParcelable("bundle_key", type);
                intent.putExtra("intent_key", args);
                view.getContext().startActivity(intent);
                break;
        }
    }
}
