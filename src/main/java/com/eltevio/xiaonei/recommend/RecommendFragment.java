/*
 * Recommend page with a ViewPager of child pages and a tab strip above it. During view setup it
 * shows three fixed tabs (recommend, follow, VIP) and then subscribes to a chain that emits the
 * cached navigation list first and the network one second. NavigationCacheAction stores each
 * response, and NavigationSubscriber rebuilds the pages and tabs from it. A music-cover button
 * follows playback broadcasts through MusicPlayReceiver, and login or refresh events re-check the
 * user type and reload navigation; the package-private fields are the state these helper classes
 * share.
 */
package com.eltevio.xiaonei.recommend;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseRxFragment;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.event.LoginStatusEvent;
import com.eltevio.dgc.entity.event.SoulRefreshEvent;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.dgc.widget.ShapeImageView;
import com.eltevio.api.ApiManager;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.adapter.FragmentTabAdapter;
import com.eltevio.xiaonei.widget.viewpagerindicator.CommonNavigator;
import com.eltevio.xiaonei.widget.viewpagerindicator.MagicIndicator;
import com.eltevio.xiaonei.widget.viewpagerindicator.ViewPagerHelper;
import com.waychel.tools.log.LogUtils;

import ibuger.util.DensityUtil;
import ibuger.wlqishequ.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 推荐页内容
 */
public class RecommendFragment extends BaseRxFragment {

    /**
     * Indexed in parallel with CHANNEL_KINDS by ChannelTypeClickListener: entry i names the
     * channel whose kind is CHANNEL_KINDS[i]. Both arrays must keep eight entries in the same
     * order.
     */
    public static final int[] CHANNEL_TYPE_NAME_IDS = new int[]{R.string.oc_channel_type_tupian, R.string.oc_channel_type_quanzi,
            R.string.oc_channel_type_gongzhong, R.string.oc_channel_type_yuyin, R.string.oc_channel_type_jifen, R.string.oc_channel_type_business,
            R.string.oc_channel_type_date, R.string.oc_channel_type_file};
    /**
     * Kind values sent as the kind extra. Each is a distinct power of two, except the 0 at index
     * 1.
     */
    public static final int[] CHANNEL_KINDS = new int[]{2, 0, 8, 4, 64, 512, 256, 1024};

    ViewPager viewPager;
    /**
     * Tab entries used only by NavigationIndicatorAdapter. NavigationSubscriber builds its tabs
     * from the response list instead, so this list keeps just the three entries setupTabs adds.
     */
    List<AppNavigationApi.NavigationType> navigationTypes;
    /**
     * Child pages in tab order. Both setupTabs and NavigationSubscriber clear and refill this
     * list.
     */
    List<Fragment> fragments;
    MagicIndicator magicIndicator;
    ShapeImageView musicCover;
    /**
     * SharedPrefs key under which navigation JSON is cached and read. It is set in onCreate, which
     * the fragment lifecycle runs before any view is created.
     */
    String cacheKey;

    private ShapeImageView postsContent;
    private ImageView addChannelButton;
    /**
     * Registered in onCreate for the playing and pause actions only, and unregistered in
     * onDestroy. It therefore spans the fragment's whole life, not just the time its view exists.
     */
    public BroadcastReceiver playbackReceiver = new MusicPlayReceiver(this);

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheKey = "RecommendTabCacheKey";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ibuger.wlqishequplaying");
        intentFilter.addAction("ibuger.wlqishequpause");
        getContext().registerReceiver(playbackReceiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated onCreateView from registering twice, which
        // EventBus rejects. onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getContext().unregisterReceiver(playbackReceiver);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_fragment_2;
    }

    @Override
    public void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        musicCover = (ShapeImageView) view.findViewById(R.id.iv_music_cover);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        postsContent = (ShapeImageView) view.findViewById(R.id.iv_posts_content);
        addChannelButton = (ImageView) view.findViewById(R.id.iv_add_channel);

        refreshVipLayout();

        // Both backgrounds must be GradientDrawables in the layout, or these casts throw. Tinting
        // them gives the two buttons the app's theme color.
        GradientDrawable gradientDrawable = (GradientDrawable) postsContent.getBackground();
        gradientDrawable.setColor(MainApplication.themeColor);
        GradientDrawable coverDrawable = (GradientDrawable) musicCover.getBackground();
        coverDrawable.setColor(MainApplication.themeColor);

        postsContent.setOnClickListener(new PostDialogClickListener(this));

        fragments = new ArrayList<>();
        navigationTypes = new ArrayList<>();

        // setupTabs shows the fixed tabs at once. loadNavigation later replaces the pager adapter
        // and the navigator as data arrives.
        setupTabs();
        loadNavigation();
    }

    private void refreshVipLayout() {
        int status = SharedPrefs.getInstance().getUserType();
        // User types -2 and 0 get the post button and the add-channel button, with 36dp of right
        // padding on the tab strip to leave room for that button. Every other type hides both
        // buttons and uses 13dp.
        if (status == -2 || status == 0) {
            postsContent.setVisibility(View.VISIBLE);
            addChannelButton.setVisibility(View.VISIBLE);
            magicIndicator.setPadding(DensityUtil.dp2px(MainApplication.getAppContext(), 4), 0, DensityUtil.dp2px(MainApplication.getAppContext(), 36), 0);
            addChannelButton.setOnClickListener(new MoreInfoClickListener(this));
        } else {
            magicIndicator.setPadding(DensityUtil.dp2px(MainApplication.getAppContext(), 4), 0, DensityUtil.dp2px(MainApplication.getAppContext(), 13), 0);
            addChannelButton.setVisibility(View.GONE);
            postsContent.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the three fixed tabs and their pages. navigationTypes ends as recommend, follow, VIP,
     * because vip is appended and the other two are inserted at index 0. fragments is filled in
     * that same order, so tab i opens page i. Only fragments is cleared, so navigationTypes must
     * start empty.
     */
    private void setupTabs() {
        fragments.clear();
        AppNavigationApi.NavigationType vip = new AppNavigationApi.NavigationType();
        vip.n_name = "会员专区";
        vip.type = 3;
        vip.vip = 1;
        vip.n_value = "0";
        navigationTypes.add(vip);

        AppNavigationApi.NavigationType concern = new AppNavigationApi.NavigationType();
        concern.n_name = "关注";
        concern.type = 2;
        concern.n_value = "0";
        navigationTypes.add(0, concern);

        AppNavigationApi.NavigationType recommend = new AppNavigationApi.NavigationType();
        recommend.n_name = "推荐";
        recommend.type = 0;
        recommend.n_value = "0";
        navigationTypes.add(0, recommend);

        fragments.add(RecommendHomeChildFragment.newInstance());
        Bundle concernBundle = new Bundle();
        concernBundle.putParcelable("page_type_data", concern);
        fragments.add(RecommendConcernChildFragment.newInstance(concernBundle));
        Bundle vipBundle = new Bundle();
        vipBundle.putParcelable("page_type_data", vip);
        fragments.add(RecommendVipChildFragment.newInstance(vipBundle));


        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new NavigationIndicatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * startWith makes the cached copy emit before the network response, so the subscriber builds
     * the pages twice: once from the cache, unless it is empty, and once from the server. The
     * subscription ends at DESTROY_VIEW, and each call starts a new one.
     */
    private void loadNavigation() {
        ApiManager.getForumApi()
                .getAppNavigation(SharedPrefs.getInstance().getAppKind())
                .startWith(createNavigationObservable())
                .compose(RxHelper.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnNext(new NavigationCacheAction(this))
                .subscribe(new NavigationSubscriber(this));
    }

    /**
     * 创建读取本地缓存导航数据的观察对象
     */
    public Observable<AppNavigationApi> createNavigationObservable() {
        // SharedPrefs is read when the chain is subscribed, not when this observable is created.
        return Observable.create(new NavigationCacheLoader(this));
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public ListView getListView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent statusEvent) {
        LogUtils.debug("RecommendVipChildFragment -> onEventMainThread: ------------- ");
        refreshVipLayout();
        loadNavigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SoulRefreshEvent event) {
        LogUtils.debug("RecommendVipChildFragment -> onEventMainThread: ------------- ");
        refreshVipLayout();
        loadNavigation();
    }
}
