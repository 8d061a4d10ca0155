/*
 * Drives the main activity's recommend page under Robolectric and checks the tab strip, pager,
 * header buttons, post-type dialog and music cover against canned server replies. Static helpers
 * build reply JSON and walk the view tree to read tab titles in screen order, and SearchTest
 * reuses posts(). Some replies wait on a CountDownLatch, so the test can check cached state while
 * the request is still open and then release the server's answer. The user type written to
 * SharedPrefs before a start or an event decides which header buttons the assertions expect.
 */
package com.eltevio.xiaonei.recommend;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.db.bean.Song;
import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.dgc.activity.MoreInfoWebViewActivity;
import com.eltevio.dgc.channel.PostPCRequestActivity;
import com.eltevio.dgc.entity.event.LoginStatusEvent;
import com.eltevio.dgc.entity.event.SoulRefreshEvent;
import com.eltevio.dgc.main.channel.OfficialChannelListActivity;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.dgc.widget.CommonDialog;
import com.eltevio.testing.AppTestBase;
import com.eltevio.xiaonei.widget.viewpagerindicator.SimplePagerTitleView;
import com.google.gson.Gson;

import ibuger.wlqishequ.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendPageTest extends AppTestBase {

    /**
     * Navigation reply with a single entry; the page is expected to put three fixed tabs in front
     * of it, so this entry's name is the fourth title.
     */
    static final String NAVIGATION = "{\"ret\":true,\"list\":[{\"n_name\":\"读书\",\"type\":4,\"n_value\":\"64\"}]}";

    /**
     * Builds a successful list reply of count posts whose ids and subjects count up from first,
     * e.g. posts(0, 2) yields ids "0" and "1" with subjects "post 0" and "post 1"; a count of zero
     * gives an empty list.
     */
    static String posts(int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // The comma is left out only before the first element, which keeps the array valid
            // JSON.
            list.append(i == first ? "" : ",").append("{\"id\":\"").append(i).append("\",\"subject\":\"post ").append(i).append("\"}");
        }
        return "{\"ret\":true,\"list\":[" + list + "]}";
    }

    /**
     * The page is whichever fragment fills fl_main_content, so the cast throws ClassCastException
     * if another tab is showing.
     */
    static RecommendFragment recommendPage(MainActivity activity) {
        return (RecommendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    /**
     * Depth-first walk that gathers every SimplePagerTitleView in child order, which matches the
     * tab order; it stops at a title view and never searches inside one.
     */
    static List<SimplePagerTitleView> titleViews(View view) {
        List<SimplePagerTitleView> titles = new ArrayList<>();
        if (view instanceof SimplePagerTitleView) {
            titles.add((SimplePagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(titleViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /**
     * Tests compare the whole list, so an extra, missing or reordered tab fails the check.
     */
    static List<String> titles(RecommendFragment page) {
        List<String> titles = new ArrayList<>();
        for (TextView title : titleViews(page.magicIndicator)) {
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Takes the next recorded started-activity intent off the shadow application's queue, or null
     * if none is left; the tests assert on that null.
     */
    private Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheRecommendPageWithTheServersTabsAndATapSwitchesThePager() {
        reply("app/get_app_navigation", NAVIGATION);
        reply("lbbs/bbs_kind_square", posts(0, 12));

        RecommendFragment page = recommendPage(start(MainActivity.class));

        // Waits for the three fixed tabs plus the server's entry before the pager checks.
        waitFor(() -> titles(page).equals(asList("推荐", "关注", "会员专区", "读书")));
        // The pager shows the rebuilt tabs' own pages, not the ones it had before.
        assertTrue(page.fragments.get(0).isAdded());
        // No user type is written in this test, and both header buttons are expected to stay
        // hidden.
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_posts_content).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_add_channel).getVisibility());

        // Index 3 is the server-provided tab; the pager must move to the same index, and the
        // fragment there must carry that navigation entry and be attached.
        titleViews(page.magicIndicator).get(3).performClick();
        waitFor(() -> page.viewPager.getCurrentItem() == 3);
        RecommendChildFragment shown = (RecommendChildFragment) page.fragments.get(3);
        assertEquals("读书", shown.navigationType.n_name);
        assertTrue(shown.isAdded());
    }

    @Test
    public void cachedNavigationIsShownBeforeTheServersAndAFailedReplyIsNeverSaved() throws Exception {
        // Seeds the cache key the page reads with a different tab name, so cached and server tabs
        // can be told apart.
        SharedPrefs.getInstance().putString("RecommendTabCacheKey", "{\"ret\":true,\"list\":[{\"n_name\":\"缓存\",\"type\":0,\"n_value\":\"0\"}]}");
        // The navigation reply blocks on this latch, so the cached tab can be seen before the
        // server's reply lands; countDown then lets the server's list replace it.
        CountDownLatch release = new CountDownLatch(1);
        replies.put("app/get_app_navigation", request -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return NAVIGATION;
        });

        RecommendFragment page = recommendPage(start(MainActivity.class));

        waitFor(() -> titles(page).equals(asList("推荐", "关注", "会员专区", "缓存")));
        release.countDown();
        waitFor(() -> titles(page).equals(asList("推荐", "关注", "会员专区", "读书")));
        // A successful reply must overwrite the cache with the new list.
        String saved = SharedPrefs.getInstance().getString("RecommendTabCacheKey");
        assertTrue(saved.contains("读书"));

        // A reply with ret false: the refresh event must send a second request, and settle lets
        // its response be handled before the cache is checked to still hold the earlier successful
        // value.
        reply("app/get_app_navigation", "{\"ret\":false,\"msg\":\"busy\",\"list\":[]}");
        EventBus.getDefault().post(new SoulRefreshEvent());
        waitFor(() -> requests("app/get_app_navigation").size() == 2);
        settle();
        assertEquals(saved, SharedPrefs.getInstance().getString("RecommendTabCacheKey"));
    }

    @Test
    public void loginAndSoulRefreshEventsRebuildTheButtonsAndTheTabs() {
        reply("app/get_app_navigation", NAVIGATION);
        RecommendFragment page = recommendPage(start(MainActivity.class));
        // Waiting for the startup request first ensures the later counts of 2 and 3 come from the
        // posted events.
        waitFor(() -> requests("app/get_app_navigation").size() == 1);

        // User type 0 plus a login event is expected to show the post button; type 3 plus a soul
        // refresh is expected to hide the add-channel button; each event must send one more
        // navigation request.
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, 0);
        EventBus.getDefault().post(new LoginStatusEvent());
        waitFor(() -> requests("app/get_app_navigation").size() == 2);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.iv_posts_content).getVisibility());

        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, 3);
        EventBus.getDefault().post(new SoulRefreshEvent());
        waitFor(() -> requests("app/get_app_navigation").size() == 3);
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_add_channel).getVisibility());
    }

    /**
     * Opens the dialog, finds it by its class-name tag in the page's child fragment manager, then
     * measures and lays out its type list at 1000x1000 so the RecyclerView binds view holders;
     * without that, findViewHolderForAdapterPosition returns null. A negative position returns the
     * dialog's root so its close and PC-post buttons can be reached.
     */
    private View openPostDialogItem(RecommendFragment page, int position) {
        page.getView().findViewById(R.id.iv_posts_content).performClick();
        settle();
        CommonDialog dialog = (CommonDialog) page.getChildFragmentManager().findFragmentByTag(CommonDialog.class.getName());
        assertNotNull(dialog);
        RecyclerView types = (RecyclerView) dialog.getView().findViewById(R.id.rv_choose_type);
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1000, 1000);
        return position < 0 ? dialog.getView() : types.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void postDialogOpensTheChannelTypeListAndThePcPostScreen() {
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, -2);
        RecommendFragment page = recommendPage(start(MainActivity.class));
        settle();

        // Position 4 must start the official channel list with a name, two comma-joined kinds and
        // selectType 1, then dismiss the dialog; building that activity from the intent checks the
        // name becomes its title.
        openPostDialogItem(page, 4).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(OfficialChannelListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("积分频道", intent.getStringExtra("name"));
        assertEquals("64,32", intent.getStringExtra("kind"));
        assertEquals(1, intent.getIntExtra("selectType", 0));
        settle();
        assertNull(page.getChildFragmentManager().findFragmentByTag(CommonDialog.class.getName()));
        OfficialChannelListActivity list = Robolectric.buildActivity(OfficialChannelListActivity.class, intent).setup().get();
        assertEquals("积分频道", ((TextView) list.findViewById(R.id.tv_plain_title)).getText().toString());

        // Position 0 passes one kind with a trailing comma.
        openPostDialogItem(page, 0).performClick();
        assertEquals("2,", nextStartedActivity().getStringExtra("kind"));
        settle();

        // The close button must dismiss the dialog without starting any activity, hence the null
        // intent.
        openPostDialogItem(page, -1).findViewById(R.id.iv_close).performClick();
        settle();
        assertNull(page.getChildFragmentManager().findFragmentByTag(CommonDialog.class.getName()));
        assertNull(nextStartedActivity());

        openPostDialogItem(page, -1).findViewById(R.id.tv_pc_post).performClick();
        assertEquals(PostPCRequestActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addChannelButtonOpensTheWebPage() {
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, 0);
        RecommendFragment page = recommendPage(start(MainActivity.class));

        // The captured intent is used to build the web activity, whose first content child is read
        // as a WebView to check the address it loaded.
        page.getView().findViewById(R.id.iv_add_channel).performClick();

        Intent intent = nextStartedActivity();
        MoreInfoWebViewActivity web = Robolectric.buildActivity(MoreInfoWebViewActivity.class, intent).setup().get();
        View webView = ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://links.example/mzBDE", shadowOf((android.webkit.WebView) webView).getLastLoadedUrl());
    }

    @Test
    public void musicCoverShowsAndSpinsWhilePlayingHidesOnPauseAndForwardsTaps() throws Exception {
        RecommendFragment page = recommendPage(start(MainActivity.class));
        // song_album holds a file path, so the resource image is copied to a real temp file; Gson
        // fills only that field of the Song.
        File album = File.createTempFile("album", ".png");
        Files.copy(getClass().getResourceAsStream("/album.png"), album.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Song song = new Gson().fromJson("{\"song_album\":\"" + album.getAbsolutePath() + "\"}", Song.class);

        // A playing broadcast carrying the song must show the cover with an image and attach an
        // animation; the wait polls for the animation before the other checks.
        page.getContext().sendBroadcast(new Intent("ibuger.wlqishequplaying").putExtra("song", song));

        waitFor(() -> page.musicCover.getAnimation() != null);
        assertEquals(View.VISIBLE, page.musicCover.getVisibility());
        assertNotNull(page.musicCover.getDrawable());

        // Tapping the cover must send a click broadcast, checked as the last one the shadow
        // application recorded.
        page.musicCover.performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("ibuger.wlqishequFM_CLICK", sent.get(sent.size() - 1).getAction());

        // A pause broadcast must hide the cover and clear its animation.
        page.getContext().sendBroadcast(new Intent("ibuger.wlqishequpause"));
        settle();
        assertEquals(View.GONE, page.musicCover.getVisibility());
        assertNull(page.musicCover.getAnimation());
    }
}
