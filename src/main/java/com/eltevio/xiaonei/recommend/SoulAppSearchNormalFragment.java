/*
 * Builds a list screen with an optional status switch header, a card for this community, and a
 * header above local history rows read from the database. Card counts come from SharedPrefs when
 * cached, otherwise from a getAppGroupPage request handled by CommunityPageSubscriber. When the
 * switch is offered, the server status is fetched first; SoulStatusSubscriber sets the checkbox
 * and only then attaches the listener. User toggles then go through dispatchSoulStatusChange to
 * changeSoulStatus, whose subscriber writes the new value back to SharedPrefs.
 */
package com.eltevio.xiaonei.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.eltevio.xiaonei.activity.SoulAppDetailActivity;
import com.eltevio.xiaonei.adapter.SoulHistoryAdapter;
import com.waychel.tools.log.LogUtils;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

import java.util.List;

public class SoulAppSearchNormalFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {

    private XListView listView;
    private int page = 1;
    private SoulHistoryAdapter adapter;
    private View headerView;
    /**
     * Package-visible so SoulStatusSubscriber can set it and attach its listener.
     */
    CheckBox soulStatusBox;

    // Lets the check listener reach the private status request
    static void dispatchSoulStatusChange(SoulAppSearchNormalFragment fragment, boolean isOpen) {
        fragment.changeSoulStatus(isOpen);
    }

    public static SoulAppSearchNormalFragment newInstance() {
        return new SoulAppSearchNormalFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soul_change_normal;
    }

    @Override
    public void initView(View view) {

        listView = (XListView) view.findViewById(R.id.lv_app_soul_history);
        // Inflated against the list without attaching, so the list's layout params are used while
        // the view stays detached until it is added as a header.
        View appCardView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_three, listView, false);
        initHeaderView(appCardView);

        headerView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_four, listView, false);
        adapter = new SoulHistoryAdapter();
        listView.setAdapter(adapter);

        View statusSwitchView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.soul_search_item_type_five, listView, false);
        soulStatusBox = (CheckBox) statusSwitchView.findViewById(R.id.cb_soul_status);
        // Checked means open: a cached soul_status of 0, or no cached value since the default is
        // 0, ticks the box.
        soulStatusBox.setChecked(SharedPrefs.getInstance().getInt("soul_status", 0) == 0);
        int appSoulStatus = SharedPrefs.getInstance().getUserType();
        // The status switch header is only offered for these stored statuses
        if (appSoulStatus == -2 || appSoulStatus == 0) {
            // The request starts before the header is added. No listener is set yet, so neither
            // this setChecked nor the server update triggers a change request.
            loadSoulStatus();
            listView.addHeaderView(statusSwitchView);
        }

        // Header order is status switch (when added), app card, then the history header.
        listView.addHeaderView(appCardView);
        listView.addHeaderView(headerView);

        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        loadHistory();
    }

    private void loadSoulStatus() {
        ApiManager.getApi().
                getSoulDownloadClosedStatus(SharedPrefs.getInstance().getAppKind()).
                compose(RxHelper.applySchedulers()).
                compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new SoulStatusSubscriber(this));
    }

    /**
     * Sends 0 when opening and 1 when closing, the same mapping the checkbox uses. SharedPrefs is
     * updated only after the server reports success.
     */
    private void changeSoulStatus(boolean isOpen) {
        LogUtils.debug("SoulAppSearchNormalFragment -> changeAppSoulStatus: ------------- " + isOpen);
        ApiManager.getApi().
                changeClosedStatus(SharedPrefs.getInstance().getUserId(), SharedPrefs.getInstance().getAppKind(), isOpen ? 0 : 1).
                compose(RxHelper.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SoulStatusUpdateSubscriber(this, isOpen));
    }


    private void initHeaderView(View appCardView) {
        TextView channelCountView = (TextView) appCardView.findViewById(R.id.tv_app_channel_num);
        TextView memberCountView = (TextView) appCardView.findViewById(R.id.tv_app_mem_num);

        String channelNum = SharedPrefs.getInstance().getString("channel_num");
        String memNum = SharedPrefs.getInstance().getString("mem_num");

        // If either cached count is missing, a fetch is made, and the card becomes clickable only
        // once that fetch succeeds. With both counts cached, the text and the click listener are
        // set immediately.
        if (TextUtils.isEmpty(channelNum) || TextUtils.isEmpty(memNum)) {
            ApiManager.getApi().getAppGroupPage(SharedPrefs.getInstance().getAppKind())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new CommunityPageSubscriber(this, memberCountView, channelCountView, appCardView));
        } else {
            memberCountView.setText("成员" + memNum);
            channelCountView.setText("频道" + channelNum);
            appCardView.findViewById(R.id.rl_primery_app).setOnClickListener(this);
        }

        // Icon, name and description come from local resources, whatever the cache state.
        ImageUtil.loadImage(this, R.drawable.ic_launcher, (ShapeImageView) appCardView.findViewById(R.id.iv_back));
        ((TextView) appCardView.findViewById(R.id.tv_app_name)).setText(R.string.ant_app_name);
        ((TextView) appCardView.findViewById(R.id.tv_app_desc)).setText(R.string.ant_app_desc);
    }

    @Override
    public void initData() {
        LogUtils.debug("SoulAppSearchNormalFragment -> initData: -------------  call it ?");
    }

    private void loadHistory() {
        // Queries locally stored entries whose app kind differs from this community's own, newest
        // timestamp first.
        List list = DbHelper.getInstance(MainApplication.getInstance()).getSoulInfoDao().queryBuilder()
                .where(SoulInfoDao.Properties.App_kind.notEq("ibuger_wlqishequ"))
                .orderDesc(SoulInfoDao.Properties.Timestamp)
                .build()
                .list();
        // Each call re-runs the whole query and replaces the adapter contents, so load-more
        // refreshes rather than appends.
        if (list != null && list.size() > 0) {
            LogUtils.debug("SoulChangeNormalFragment -> initData: ------------- " + list);
            listView.setPullLoadEnable(true);
            listView.stopLoadMore();
            adapter.setData(list);
        } else {
            // With no history, the history header is removed and load-more is disabled, leaving
            // only the card headers.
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
                intent = new Intent(getContext(), SoulAppDetailActivity.class);
                // The detail screen's data is built from cached values, so icon, counts and status
                // reflect whatever was last stored. It is passed under "target_app_kind".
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
        loadHistory();
    }
}
