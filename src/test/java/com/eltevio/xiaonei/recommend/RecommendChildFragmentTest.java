/*
 * Exercises RecommendChildFragment inside MainActivity against the AppTestBase mock server, mostly
 * through the 推荐 tab at index 0 and, in one test, the tabs added from the navigation reply.
 * Helpers keep only post requests of type 0, read the list footer's first text and rebuild the
 * SharedPrefs cache key. The tests cover paging by twelve with only the first page cached, showing
 * the cached page before the server answers, how failed and not_have replies affect the list, the
 * offline header, channel rows per navigation type, and redrawing the posts on a SkinEvent.
 */
package com.eltevio.xiaonei.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.dgc.entity.event.SkinEvent;
import com.eltevio.dgc.main.channel.AllChannelListActivity;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.testing.AppTestBase;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RecommendChildFragmentTest extends AppTestBase {

    /**
     * A one-channel reply shared by every channel action in the navigation test.
     */
    private static final String CHANNELS = "{\"ret\":true,\"list\":[{\"id\":\"1\",\"name\":\"频道一\"}]}";

    /**
     * The footer is the adapter's last position; its first child holds the status text.
     */
    static String footerText(XListView listView) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView.getAdapter();
        ViewGroup footer = (ViewGroup) adapter.getView(adapter.getCount() - 1, null, listView);
        return ((TextView) footer.getChildAt(0)).getText().toString();
    }

    private static String query(RecordedRequest request, String name) {
        return request.getRequestUrl().queryParameter(name);
    }

    /**
     * The 推荐 tab's post requests (the 关注 tab asks for type 2).
     */
    private List<RecordedRequest> homeRequests() {
        // Keeps only type 0, so post requests from the other tab for the same action do not shift
        // counts or offsets.
        return requests("lbbs/bbs_kind_square").stream().filter(request -> "0".equals(query(request, "type"))).collect(Collectors.toList());
    }

    private String lastPostsBegin() {
        // begin of the newest 推荐 post request, which shows which page was asked for last.
        return query(homeRequests().get(homeRequests().size() - 1), "begin");
    }

    /**
     * The 推荐 tab, with the navigation request failing so the built-in tabs stay.
     */
    private RecommendChildFragment homeTab() {
        // Index 0 of the page's fragments is the 推荐 tab.
        RecommendFragment page = RecommendPageTest.recommendPage(start(MainActivity.class));
        return (RecommendChildFragment) page.fragments.get(0);
    }

    private String cacheKey(RecommendChildFragment tab) {
        // The post-URL string resource, the app kind and the tab name joined without separators;
        // the cache test builds the same key by hand.
        return tab.getString(R.string.huashuo_main_tj_post_url) + SharedPrefs.getInstance().getAppKind() + "推荐";
    }

    @Test
    public void postsArePagedTwelveAtATimeAndOnlyTheFirstPageIsCached() {
        // The reply takes its offset from the request's begin, so each page's posts differ by the
        // page asked for.
        replies.put("lbbs/bbs_kind_square", request -> RecommendPageTest.posts(Integer.parseInt(query(request, "begin")), 12));
        RecommendChildFragment home = homeTab();

        waitFor(() -> home.postsAdapter.getCount() == 12);
        assertEquals("12", query(homeRequests().get(0), "plen"));
        assertEquals("0", lastPostsBegin());
        String cached = SharedPrefs.getInstance().getString(cacheKey(home));
        // post 11 belongs to the first page's reply, so the cache now holds that page.
        assertTrue(cached.contains("post 11"));

        home.onLoadMore();
        waitFor(() -> home.postsAdapter.getCount() == 24);
        assertEquals("12", lastPostsBegin());
        // Unchanged after the second page loads: only the first page is written to the cache.
        assertEquals(cached, SharedPrefs.getInstance().getString(cacheKey(home)));

        // A refresh asks for begin 0 again and the list drops back to twelve posts.
        home.onRefresh();
        waitFor(() -> home.postsAdapter.getCount() == 12);
        assertEquals("0", lastPostsBegin());
    }

    @Test
    public void cachedFirstPageIsShownBeforeTheServersPage() throws Exception {
        // Holds the server's reply on a server thread until the latch is released, so the cached
        // page can be checked first.
        CountDownLatch release = new CountDownLatch(1);
        replies.put("lbbs/bbs_kind_square", request -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return RecommendPageTest.posts(0, 12);
        });
        // Written before the activity starts, under the key cacheKey would build, with the app
        // kind written as a literal; the cached page holds a single post.
        SharedPrefs.getInstance().putString(
                RuntimeEnvironment.getApplication().getString(R.string.huashuo_main_tj_post_url) + "ibuger_wlqishequ推荐", RecommendPageTest.posts(100, 1));

        RecommendChildFragment home = homeTab();

        // While the server's reply is held back, only the one cached post is in the list.
        waitFor(() -> home.postsAdapter.getCount() == 1);
        assertEquals("post 100", home.postsAdapter.getItem(0).getSubject());
        release.countDown();
        waitFor(() -> home.postsAdapter.getCount() == 12);
        // readCache is false once the server's twelve posts have replaced the cached one.
        assertFalse(home.readCache);
    }

    @Test
    public void failedRepliesKeepTheListAndNotHaveOnAFirstPageClearsIt() {
        reply("lbbs/bbs_kind_square", RecommendPageTest.posts(0, 12));
        RecommendChildFragment home = homeTab();
        waitFor(() -> home.postsAdapter.getCount() == 12);

        // A reply with ret false and a msg: the msg shows in the footer and the twelve loaded
        // posts stay.
        reply("lbbs/bbs_kind_square", "{\"ret\":false,\"msg\":\"服务器忙\"}");
        home.onLoadMore();
        waitFor(() -> footerText(home.listView).equals("服务器忙"));
        assertEquals(12, home.postsAdapter.getCount());

        // With no reply registered the dispatcher answers 500; the test waits for this third
        // request and then settles so the failure has arrived before the count is checked.
        replies.remove("lbbs/bbs_kind_square");
        home.onLoadMore();
        waitFor(() -> homeRequests().size() == 3);
        settle();
        assertEquals(12, home.postsAdapter.getCount());

        // not_have on a refresh, which asks for the first page, empties the list and sets the
        // footer text asserted below.
        reply("lbbs/bbs_kind_square", "{\"ret\":false,\"not_have\":true}");
        home.onRefresh();
        waitFor(() -> home.postsAdapter.getCount() == 0);
        assertEquals("没有更多了", footerText(home.listView));
    }

    private void sendConnectivity(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the shadow ConnectivityManager's active network, broadcasts the change and idles
        // the main looper so receivers have run before the caller checks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineHeaderIsAddedOnceOpensWifiSettingsAndGoesWhenBackOnline() {
        RecommendChildFragment home = homeTab();
        // Lets the startup requests finish so later header counts are stable.
        settle();

        // A null network means offline; sending it twice checks the offline header is added only
        // once, giving three headers, against two once back online.
        sendConnectivity(null);
        sendConnectivity(null);
        assertEquals("No", SharedPrefs.getInstance().getNetworkState());
        assertEquals(3, home.listView.getHeaderViewsCount());

        // The offline header opens the Wi-Fi settings screen when clicked.
        home.netErrorView.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());

        sendConnectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(2, home.listView.getHeaderViewsCount());
    }

    @Test
    public void channelRowFollowsTheNavigationTypeAndAllOpensTheChannelList() {
        // Four navigation entries of types 2 to 5 turn the page into seven fragments, the new ones
        // at 3 to 6, and each type fetches its channels through its own action.
        reply("app/get_app_navigation", "{\"ret\":true,\"list\":[{\"n_name\":\"兴趣\",\"type\":2,\"n_value\":\"0\"},"
                + "{\"n_name\":\"会员\",\"type\":3,\"n_value\":\"0\"},{\"n_name\":\"类型\",\"type\":4,\"n_value\":\"64\"},"
                + "{\"n_name\":\"分类\",\"type\":5,\"n_value\":\"7\"}]}");
        for (String action : new String[]{"pindao/get_interest_kind", "pindao/get_vip_kind_list", "pindao/pindao_api", "pindao/pindao_class_api"}) {
            reply(action, CHANNELS);
        }
        RecommendFragment page = RecommendPageTest.recommendPage(start(MainActivity.class));
        waitFor(() -> page.fragments.size() == 7);

        for (int i = 3; i < 7; i++) {
            // Selects each new tab and waits until its channel adapter holds the one channel from
            // CHANNELS.
            page.viewPager.setCurrentItem(i);
            RecommendChildFragment tab = (RecommendChildFragment) page.fragments.get(i);
            waitFor(() -> tab.channelAdapter != null && tab.channelAdapter.getItemCount() == 1);
        }
        // The n_value 64 of the type-4 entry reaches pindao_api as k_status and the 7 of the
        // type-5 entry reaches pindao_class_api as class_id, while the interest-kind request sends
        // the app kind in its body.
        assertEquals("app_kind=ibuger_wlqishequ", requests("pindao/get_interest_kind").get(0).getBody().readUtf8());
        assertEquals("12", query(requests("pindao/get_vip_kind_list").get(0), "plen"));
        RecordedRequest byKind = requests("pindao/pindao_api").get(0);
        assertEquals("/wlqishequ?action=pindao/pindao_api&begin=0&plen=15&op=kind&k_status=64&need_desc=yes", byKind.getPath());
        RecordedRequest byClass = requests("pindao/pindao_class_api").get(0);
        assertEquals("/wlqishequ?action=pindao/pindao_class_api&begin=0&plen=15&op=class_kinds&class_id=7&need_desc=yes", byClass.getPath());

        RecommendChildFragment classTab = (RecommendChildFragment) page.fragments.get(6);
        // The tv_all view of the type-5 tab's first row starts AllChannelListActivity, which shows
        // that entry's n_name as its title.
        classTab.listView.getAdapter().getView(0, null, classTab.listView).findViewById(R.id.tv_all).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AllChannelListActivity all = Robolectric.buildActivity(AllChannelListActivity.class, intent).setup().get();
        assertEquals("分类", ((TextView) all.findViewById(R.id.tv_plain_title)).getText().toString());
    }

    @Test
    public void skinEventRedrawsThePosts() {
        reply("lbbs/bbs_kind_square", RecommendPageTest.posts(0, 12));
        RecommendChildFragment home = homeTab();
        waitFor(() -> home.postsAdapter.getCount() == 12);
        boolean[] redrawn = new boolean[1];
        // Flags whether the adapter notified its observers of a change.
        home.postsAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });

        EventBus.getDefault().post(new SkinEvent());
        // Advances the main looper's clock 400 ms, running anything posted with a delay inside
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertTrue(redrawn[0]);
    }
}
