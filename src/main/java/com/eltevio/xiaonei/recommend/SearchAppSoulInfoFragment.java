/*
 * Pages through app search results for the key passed to newInstance, 15 per request, into a
 * load-more list. SearchAppSoulInfoSubscriber fills the adapter and advances page after each
 * successful response, so the next load-more asks for the following block.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.eltevio.api.ApiManager;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

/**
 * 灵聊应用列表
 */
public class SearchAppSoulInfoFragment extends BaseFragment implements XListView.IXListViewListener {

    XListView listView;
    /**
     * Zero-based page index. Only the subscriber increments it, and only on a successful result,
     * so a failed load retries the same page.
     */
    int page;
    com.eltevio.xiaonei.adapter.SearchAppAdapter adapter;
    private String searchKey;

    public static SearchAppSoulInfoFragment newInstance(String searchKey) {
        SearchAppSoulInfoFragment searchAppSoulInfoFragment = new SearchAppSoulInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        searchAppSoulInfoFragment.setArguments(bundle);
        return searchAppSoulInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been created through newInstance, which stores the key
        // under "search_key".
        searchKey = getArguments().getString("search_key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_app_soul_info;
    }

    @Override
    public void initView(View rootView) {
        listView = (XListView) rootView.findViewById(R.id.lv_search_result);
        // Pull-to-refresh is switched off, which is why onRefresh is left empty.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        adapter = new com.eltevio.xiaonei.adapter.SearchAppAdapter();
        listView.setAdapter(adapter);
        listView.setDataError(getString(R.string.oc_x_list_view_loading));
        listView.setXListViewListener(this);
        initData();
    }

    @Override
    public void initData() {
        loadPage(page);
    }

    private void loadPage(final int page) {
        // Offset into the result set: page 0 starts at 0 and page 2 starts at 30, with each
        // request asking for 15 items.
        int startPosition = 15 * page;

        ApiManager.getApi()
                .searchApp(searchKey, startPosition, 15)
                .compose(RxHelper.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SearchAppSoulInfoSubscriber(this));
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }
}
