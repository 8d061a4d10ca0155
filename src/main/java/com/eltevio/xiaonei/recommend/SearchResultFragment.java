/*
 * Shows search results in three lists (channels, posts and apps), each with a footer that responds
 * to taps. search stores the key and starts two requests. The first uses the current app kind,
 * runs ShowLoadingAction when subscribed, and reports to SearchResultSubscriber. The second
 * searches the first 15 apps and reports to SearchAppSubscriber. A footer tap opens a fuller list
 * only when the footer shows its matching "more" string. Posts and apps open on top of this page
 * with a back stack entry, while channels expand in place from kindList.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.api.ApiManager;
import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.ChannelInfo;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.main.adapter.recommend.RecommendPostsAdapter;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.dgc.widget.LoadingView;
import com.eltevio.net.RxHelper;
import com.eltevio.net.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.adapter.SearchAppAdapter;
import com.eltevio.xiaonei.adapter.SearchKindAdapter;

import ibuger.wlqishequ.R;

import java.util.List;

/**
 * 关键字搜索结果：相关频道、话题和社群，各显示至多三条
 */
public class SearchResultFragment extends BaseFragment implements View.OnClickListener {

    LoadingView loadingView;
    String searchKey;
    List<ChannelInfo> kindList;
    List<PostsSimpleInfo> postList;
    int appCount;

    ListView kindListView;
    ListView postListView;
    ListView appListView;
    TextView kindFooterView;
    TextView postFooterView;
    TextView appFooterView;
    TextView kindFooterText;
    TextView postFooterText;
    TextView appFooterText;
    SearchKindAdapter kindAdapter;
    RecommendPostsAdapter postAdapter;
    SearchAppAdapter appAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.search_result_fragment;
    }

    @Override
    public void initView(View view) {
        loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        kindListView = (ListView) view.findViewById(R.id.lv_search_kind);
        postListView = (ListView) view.findViewById(R.id.lv_search_post);
        appListView = (ListView) view.findViewById(R.id.lv_search_app);

        // Each footer is both the view that is tapped and the text that onClick checks, so both
        // fields hold the same TextView.
        kindFooterText = kindFooterView = createFooter(kindListView);
        postFooterText = postFooterView = createFooter(postListView);
        appFooterText = appFooterView = createFooter(appListView);

        kindAdapter = new SearchKindAdapter();
        kindListView.setAdapter(kindAdapter);
        postAdapter = new RecommendPostsAdapter(getContext());
        postListView.setAdapter(postAdapter);
        appAdapter = new SearchAppAdapter();
        appListView.setAdapter(appAdapter);
    }

    private TextView createFooter(ListView listView) {
        // Inflating with the list as parent gives the footer proper layout params without
        // attaching it.
        TextView footer = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_footer, listView, false);
        footer.setOnClickListener(this);
        return footer;
    }

    @Override
    public void initData() {

    }

    /**
     * 搜索频道和话题，以及社群
     */
    public void search(String key) {
        searchKey = key;
        // Both requests use the same key but finish independently; only this one triggers the
        // loading action.
        ApiManager.getApi().searchApps(SharedPrefs.getInstance().getAppKind(), key)
                .compose(RxHelper.applySchedulers())
                .doOnSubscribe(new ShowLoadingAction(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SearchResultSubscriber(this));
        // Offset 0 with size 15 asks for the first 15 matching apps.
        ApiManager.getApi().searchApp(key, 0, 15)
                .compose(RxHelper.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SearchAppSubscriber(this));
    }

    @Override
    public ListView getListView() {
        return postListView;
    }

    /**
     * 底部写着"更多"时打开完整列表
     */
    @Override
    public void onClick(View view) {
        // Because the check is on the text, tapping a footer that shows anything other than its
        // "more" string does nothing.
        if (view == appFooterView && appFooterText.getText().toString().equals(getString(R.string.xn_search_more_app_string))) {
            open(SearchAppSoulInfoFragment.newInstance(searchKey));
        } else if (view == postFooterView && postFooterText.getText().toString().equals(getString(R.string.xn_search_more_post_string))) {
            Bundle bundle = new Bundle();
            bundle.putString("search_key", searchKey);
            Fragment postList = new DefaultSearchListFragment();
            postList.setArguments(bundle);
            open(postList);
        } else if (view == kindFooterView && kindFooterText.getText().toString().equals(getString(R.string.xn_search_more_kind_string))) {
            // The adapter takes the full kindList, and the footer is removed so it cannot be
            // tapped again.
            kindAdapter.setData(kindList);
            kindListView.removeFooterView(kindFooterView);
        }
    }

    // 结果页只是隐藏，返回时仍是原来的结果
    private void open(Fragment fragment) {
        // The new page goes into the container this fragment occupies, and its back stack entry is
        // the one SearchActivity pops before running a new search.
        getFragmentManager().beginTransaction().hide(this).add(getId(), fragment).addToBackStack(null).commit();
    }
}
