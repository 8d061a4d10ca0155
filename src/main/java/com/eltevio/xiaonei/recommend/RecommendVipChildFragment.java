package com.eltevio.xiaonei.recommend;

import android.os.Bundle;

/**
 * 会员专区标签
 */
public class RecommendVipChildFragment extends RecommendChildFragment {

    /**
     * Builds this tab and uses the caller's bundle as its arguments, unchanged.
     */
    public static RecommendVipChildFragment newInstance(Bundle args) {
        RecommendVipChildFragment fragment = new RecommendVipChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
