/*
 * Creates the recommend tab by building its own NavigationType, named "推荐" with type 0 and value
 * "0", and passing it under the "page_type_data" argument.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;

import com.eltevio.dgc.entity.api.AppNavigationApi;

/**
 * 推荐标签
 */
public class RecommendHomeChildFragment extends RecommendChildFragment {

    public static RecommendHomeChildFragment newInstance() {
        AppNavigationApi.NavigationType recommend = new AppNavigationApi.NavigationType();
        recommend.n_name = "推荐";
        recommend.type = 0;
        recommend.n_value = "0";
        Bundle args = new Bundle();
        args.putParcelable("page_type_data", recommend);
        RecommendHomeChildFragment fragment = new RecommendHomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
