/*
 * Receives each navigation response, first the cached copy and then the network one, and rebuilds
 * the recommend page's pager and tab strip from it. It clears the fragment's page list and
 * prepends three fixed tabs (recommend, follow, VIP) to the response list. It then creates one
 * child fragment per entry and installs a fresh FragmentTabAdapter plus a CommonNavigator backed
 * by CachedIndicatorAdapter. Errors and completion are ignored, so a failed request leaves in
 * place whatever the last emission built.
 */
package com.eltevio.xiaonei.recommend;

import android.os.Bundle;

import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.eltevio.xiaonei.adapter.FragmentTabAdapter;
import com.eltevio.xiaonei.widget.viewpagerindicator.CommonNavigator;
import com.eltevio.xiaonei.widget.viewpagerindicator.ViewPagerHelper;
import com.waychel.tools.log.LogUtils;

class NavigationSubscriber extends ApiSubscriber<AppNavigationApi> {

    final RecommendFragment fragment;

    NavigationSubscriber(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onError(ApiException error) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(AppNavigationApi appNavigationApi) {
        LogUtils.debug("RecommendFragment2 -> onNext: ------------- " + appNavigationApi);
        if (appNavigationApi != null) {
            fragment.fragments.clear();
            // The current adapter is notified right after the shared list is cleared, before any
            // replacement adapter is installed.
            fragment.viewPager.getAdapter().notifyDataSetChanged();

            AppNavigationApi.NavigationType vip = new AppNavigationApi.NavigationType();
            vip.n_name = "会员专区";
            vip.type = 3;
            vip.vip = 1;
            vip.n_value = "0";
            // Each insert goes to index 0, so after the three calls the order is recommend,
            // follow, VIP, followed by the response's own entries. This changes the emitted object
            // only after NavigationCacheAction has already saved it.
            appNavigationApi.list.add(0, vip);

            AppNavigationApi.NavigationType concern = new AppNavigationApi.NavigationType();
            concern.n_name = "关注";
            concern.type = 2;
            concern.n_value = "0";
            appNavigationApi.list.add(0, concern);

            AppNavigationApi.NavigationType recommend = new AppNavigationApi.NavigationType();
            recommend.n_name = "推荐";
            recommend.type = 0;
            recommend.n_value = "0";
            appNavigationApi.list.add(0, recommend);

            fragment.fragments.add(RecommendHomeChildFragment.newInstance());
            Bundle concernBundle = new Bundle();
            concernBundle.putParcelable("page_type_data", concern);
            fragment.fragments.add(RecommendConcernChildFragment.newInstance(concernBundle));
            Bundle vipBundle = new Bundle();
            vipBundle.putParcelable("page_type_data", vip);
            fragment.fragments.add(RecommendVipChildFragment.newInstance(vipBundle));

            int size = appNavigationApi.list.size();
            for (int i = 0; i < size; i++) {
                // Indices 0 to 2 are the fixed tabs that already got dedicated fragments above,
                // which keeps page i aligned with tab i. For example, a response with 4 entries
                // gives 7 tabs and 7 pages.
                if (i >= 0 && i < 3) {
                    continue;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("page_type_data", appNavigationApi.list.get(i));
                fragment.fragments.add(RecommendChildFragment.newInstance(bundle));
            }

            FragmentTabAdapter tabAdapter = new FragmentTabAdapter(fragment.getChildFragmentManager(), fragment.fragments);
            fragment.viewPager.setAdapter(tabAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(fragment.getContext());
            commonNavigator.setAdapter(new CachedIndicatorAdapter(this, appNavigationApi));
            fragment.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(fragment.magicIndicator, fragment.viewPager);
        }
    }
}
