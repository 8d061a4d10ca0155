/*
 * Builds a search hub list with three headers: search-type entries that each open their own search
 * activity, a card for this community, and a header above local history rows from the database.
 * Card counts come from SharedPrefs when cached, otherwise from loadCommunityInfo, whose
 * CommunityInfoSubscriber writes into this fragment's count views and cache. Tapping the card
 * opens the detail screen with cached values once both counts are known. Load-more only reloads
 * history.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.api.ApiManager;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.eltevio.db.dao.SoulInfoDao;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.util.DbHelper;
import com.eltevio.dgc.util.ImageUtil;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.dgc.widget.ShapeImageView;
import com.eltevio.xiaonei.activity.SearchActivity;
import com.eltevio.xiaonei.activity.SearchMemberActivity;
import com.eltevio.xiaonei.activity.SoulAppDetailActivity;
import com.eltevio.xiaonei.activity.SoulCommunicationSearchActivity;
import com.eltevio.xiaonei.adapter.SoulHistoryAdapter;
import com.waychel.tools.log.LogUtils;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

import java.util.List;

/**
 * 搜索 灵聊沟通
 */
public class SoulCommunicationSearchFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {

    private XListView listView;
    private int page = 1;
    private SoulHistoryAdapter adapter;
    private View headerView;
    /**
     * Package-visible so CommunityInfoSubscriber can set the counts when the request returns.
     */
    TextView channelCountView;
    TextView memberCountView;

    public static SoulCommunicationSearchFragment newInstance() {
        return new SoulCommunicationSearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soul_change_normal;
    }

    @Override
    public void initView(View view) {

        listView = (XListView) view.findViewById(R.id.lv_app_soul_history);
        // Inflated against the list without attaching, so the list's layout params apply before it
        // is added as a header.
        View searchTypeView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_two, listView, false);
        searchTypeView.findViewById(R.id.tv_type_communicate).setOnClickListener(this);
        searchTypeView.findViewById(R.id.tv_type_content).setOnClickListener(this);
        searchTypeView.findViewById(R.id.tv_type_member).setOnClickListener(this);

        View appCardView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_three, listView, false);
        initHeaderView(appCardView);

        headerView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_four, listView, false);
        adapter = new SoulHistoryAdapter();
        listView.setAdapter(adapter);

        // Header order is search types, app card, then the history header; loadHistory may remove
        // the last one.
        listView.addHeaderView(searchTypeView);
        listView.addHeaderView(appCardView);
        listView.addHeaderView(headerView);

        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        loadHistory();
    }


    /**
     * Stores the count views in fields rather than locals, because the async subscriber updates
     * them later.
     */
    private void initHeaderView(View appCardView) {
        channelCountView = (TextView) appCardView.findViewById(R.id.tv_app_channel_num);
        memberCountView = (TextView) appCardView.findViewById(R.id.tv_app_mem_num);

        String channelNum = SharedPrefs.getInstance().getString("channel_num");
        String memNum = SharedPrefs.getInstance().getString("mem_num");

        // If either cached count is missing, a fetch is made; otherwise the cached strings are
        // shown straight away.
        if (TextUtils.isEmpty(channelNum) || TextUtils.isEmpty(memNum)) {
            loadCommunityInfo();
        } else {
            memberCountView.setText("成员" + memNum);
            channelCountView.setText("频道" + channelNum);
        }

        // The click listener is set in both cases. onClick itself refuses to open the detail
        // screen until both counts are cached.
        appCardView.findViewById(R.id.rl_primery_app).setOnClickListener(this);
        ImageUtil.loadImage(this, R.drawable.ic_launcher, (ShapeImageView) appCardView.findViewById(R.id.iv_back));
        ((TextView) appCardView.findViewById(R.id.tv_app_name)).setText(R.string.ant_app_name);
        ((TextView) appCardView.findViewById(R.id.tv_app_desc)).setText(R.string.ant_app_desc);
    }


    //-------------------请求服务器-start-------------------
    private void loadCommunityInfo() {
        // The app kind sent is the app_kind_prefix string resource followed by a fixed suffix.
        ApiManager.getApi().getAppGroupPage(getString(R.string.app_kind_prefix) + "wlqishequ")
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxHelper.applySchedulers())
                .subscribe(new CommunityInfoSubscriber(this));
    }
    //-------------------请求服务器-end-------------------


    @Override
    public void initData() {

    }

    private void loadHistory() {
        // Reads locally stored entries whose app kind differs from this community's own, newest
        // first.
        List list = DbHelper.getInstance(MainApplication.getInstance()).getSoulInfoDao().queryBuilder()
                .where(SoulInfoDao.Properties.App_kind.notEq("ibuger_wlqishequ"))
                .orderDesc(SoulInfoDao.Properties.Timestamp)
                .build()
                .list();

        // Re-running the query replaces the adapter contents, so each load-more refreshes the full
        // list.
        if (list != null && list.size() > 0) {
            LogUtils.debug("SoulChangeNormalFragment -> initData: ------------- " + list);
            listView.setPullLoadEnable(true);
            listView.stopLoadMore();
            adapter.setData(list);
        } else {
            // An empty history drops the history header and turns load-more off.
            listView.removeHeaderView(headerView);
            listView.setPullLoadEnable(false);
        }
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_primery_app:
                String channelNum = SharedPrefs.getInstance().getString("channel_num");
                String memNum = SharedPrefs.getInstance().getString("mem_num");
                // Returning early keeps the detail screen from opening with blank counts, for
                // example while the first fetch is still pending or after it failed.
                if (TextUtils.isEmpty(channelNum) || TextUtils.isEmpty(memNum)) {
                    return;
                }

                intent = new Intent(getContext(), SoulAppDetailActivity.class);
                // Built from cached values and handed to the detail screen under
                // "target_app_kind".
                SearchAppApi.AppDetailInfo appDetailInfo = new SearchAppApi.AppDetailInfo("ibuger_wlqishequ",
                        getString(R.string.ant_app_name),
                        getString(R.string.ant_app_desc),
                        SharedPrefs.getInstance().getString("primary_icon"),
                        SharedPrefs.getInstance().getString("channel_num"),
                        SharedPrefs.getInstance().getString("mem_num"),
                        SharedPrefs.getInstance().getInt("soul_status", 0),
                        "");
                intent.putExtra("target_app_kind", appDetailInfo);
                startActivity(intent);
                break;
            // The three search-type entries each start their own activity without extras.
            case R.id.tv_type_content:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.tv_type_member:
                startActivity(new Intent(getContext(), SearchMemberActivity.class));
                break;
            case R.id.tv_type_communicate:
                startActivity(new Intent(getContext(), SoulCommunicationSearchActivity.class));
                break;
        }
    }

    /**
     * Pull-to-refresh is disabled in initView, so nothing is done here.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Load-more only re-reads local history; no server page is requested.
        loadHistory();
    }
}
