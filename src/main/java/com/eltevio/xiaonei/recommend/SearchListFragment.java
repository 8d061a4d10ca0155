/*
 * Pages through post search results for the "search_key" argument, which is read in onCreate.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;

import com.eltevio.api.ApiManager;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import rx.Observable;

/**
 * 按关键字（参数 "search_key"）搜索到的帖子
 */
public class SearchListFragment extends PullListFragment<PostsSearchListApi> {

    private static final int PAGE_SIZE = 15;

    private String searchKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchKey = getArguments().getString("search_key");
    }

    @Override
    protected Observable<PostsSearchListApi> requestPage(int page) {
        // The offset is page times 15: page 2 starts at item 30 and asks for 15 items.
        return ApiManager.getApi().searchPosts(searchKey, SharedPrefs.getInstance().getAppKind(), page * PAGE_SIZE, PAGE_SIZE);
    }
}
