/*
 * Covers the main activity's community tab and search tab: member and channel counts from the
 * server or from cached prefs, the closed-status switch, the history list read from the local
 * database, and the buttons that open the detail and search screens. openTab starts the activity,
 * clicks a tab and idles the main looper so the tab's fragment is attached before lookup. Text is
 * read through the window's root view, and started activities are taken from the shadow
 * application's queue.
 */
package com.eltevio.xiaonei.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.eltevio.db.bean.SoulInfo;
import com.eltevio.db.dao.SoulInfoDao;
import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.dgc.util.DbHelper;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.testing.AppTestBase;
import com.eltevio.xiaonei.activity.SearchActivity;
import com.eltevio.xiaonei.activity.SearchMemberActivity;
import com.eltevio.xiaonei.activity.SoulAppDetailActivity;
import com.eltevio.xiaonei.activity.SoulCommunicationSearchActivity;
import com.waychel.tools.widget.listview.XListView;

import ibuger.wlqishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoulPagesTest extends AppTestBase {

    /**
     * Community reply with 42 members, 7 channels and a closed flag.
     */
    private static final String COMMUNITY = "{\"ret\":true,\"user_cnt\":42,\"kind_cnt\":7,\"is_closed\":1,\"app_logo\":\"logo.png\"}";

    /**
     * Idling the main looper runs the tab switch, so findFragmentById sees the new fragment.
     */
    private Fragment openTab(int tab) {
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(tab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().getRootView().findViewById(id)).getText().toString();
    }

    private Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void appPageShowsTheSwitchForManagersTheCountsAndTheHistoryNewestFirst() {
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, 0);
        // Three history rows: the one with the app's own kind, though highest at 300, must be left
        // out, and the others must show 200 before 100.
        SoulInfoDao dao = DbHelper.getInstance(RuntimeEnvironment.getApplication()).getSoulInfoDao();
        dao.insert(new SoulInfo(null, "ibuger_old", "旧社群", 100));
        dao.insert(new SoulInfo(null, "ibuger_wlqishequ", "本社群", 300));
        dao.insert(new SoulInfo(null, "ibuger_new", "新社群", 200));
        // is_closed 1 from the server is expected to leave the switch unchecked.
        reply("souldownload/get_souldownload_closed_status", "{\"ret\":true,\"is_closed\":1}");
        reply("app/app_shequn_page", COMMUNITY);

        SoulAppSearchNormalFragment page = (SoulAppSearchNormalFragment) openTab(R.id.tv_tab_soul);

        waitFor(() -> !page.soulStatusBox.isChecked() && text(page, R.id.tv_app_mem_num).equals("成员42"));
        assertEquals("频道7", text(page, R.id.tv_app_channel_num));
        assertEquals("7", SharedPrefs.getInstance().getString("channel_num"));
        XListView list = (XListView) page.getListView();
        // Three headers precede the rows, so the first history row sits at list position 3.
        assertEquals(3, list.getHeaderViewsCount());
        assertEquals("新社群", ((SoulInfo) list.getItemAtPosition(3)).getName());
        assertEquals("旧社群", ((SoulInfo) list.getItemAtPosition(4)).getName());
        // Loading the status into the switch must not send a change request.
        settle();
        assertTrue(requests("souldownload/change_closed_status").isEmpty());

        page.getView().getRootView().findViewById(R.id.rl_primery_app).performClick();
        Intent intent = nextStartedActivity();
        SoulAppDetailActivity detail = Robolectric.buildActivity(SoulAppDetailActivity.class, intent).setup().get();
        // The detail title is expected to carry both counts from the community reply.
        assertEquals("社区\n兴趣频道与话题交流\n成员 42 频道 7", ((TextView) detail.findViewById(R.id.tv_plain_title)).getText().toString());
    }

    @Test
    public void statusToggleIsCachedOnlyWhenTheChangeSucceeds() {
        // User type -2 with id u1: the full request path shows u1 and is_closed flipped to 0.
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, -2);
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_USER_ID, "u1");
        reply("souldownload/get_souldownload_closed_status", "{\"ret\":true,\"is_closed\":1}");
        reply("souldownload/change_closed_status", "{\"ret\":false,\"msg\":\"no\"}");
        SoulAppSearchNormalFragment page = (SoulAppSearchNormalFragment) openTab(R.id.tv_tab_soul);
        waitFor(() -> !page.soulStatusBox.isChecked());

        page.soulStatusBox.performClick();
        waitFor(() -> requests("souldownload/change_closed_status").size() == 1);
        settle();
        assertEquals("/wlqishequ?action=souldownload/change_closed_status&uid=u1&d_app_kind=ibuger_wlqishequ&is_closed=0",
                requests("souldownload/change_closed_status").get(0).getPath());
        // A failed change must leave soul_status unset, so the default -1 comes back; the later
        // success stores 1.
        assertEquals(-1, SharedPrefs.getInstance().getInt("soul_status", -1));

        reply("souldownload/change_closed_status", "{\"ret\":true}");
        page.soulStatusBox.performClick();
        waitFor(() -> SharedPrefs.getInstance().getInt("soul_status", -1) == 1);
    }

    @Test
    public void aFailedStatusRequestStillLetsTheSwitchSendChanges() {
        // No status reply is registered, yet a click must still send a change.
        SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, 0);
        SoulAppSearchNormalFragment page = (SoulAppSearchNormalFragment) openTab(R.id.tv_tab_soul);
        waitFor(() -> requests("souldownload/get_souldownload_closed_status").size() == 1);
        settle();

        page.soulStatusBox.performClick();
        waitFor(() -> requests("souldownload/change_closed_status").size() == 1);
    }

    @Test
    public void otherUsersGetNoSwitchCachedCountsAreNotRequestedAndNoHistoryDropsTheTitle() {
        // With no user type and both counts cached, the page shows the cached member count, keeps
        // a single header and requests neither the community page nor the status.
        SharedPrefs.getInstance().putString("channel_num", "5");
        SharedPrefs.getInstance().putString("mem_num", "9");

        SoulAppSearchNormalFragment page = (SoulAppSearchNormalFragment) openTab(R.id.tv_tab_soul);
        settle();

        assertEquals("成员9", text(page, R.id.tv_app_mem_num));
        assertEquals(1, page.getListView().getHeaderViewsCount());
        assertTrue(requests("app/app_shequn_page").isEmpty());
        assertTrue(requests("souldownload/get_souldownload_closed_status").isEmpty());
    }

    @Test
    public void searchPageButtonsOpenTheSearchesAndTheCardWaitsForBothCounts() {
        // The handler checks the app_kind parameter and fails the reply; with only mem_num cached,
        // tapping the card must start nothing.
        SharedPrefs.getInstance().putString("mem_num", "9");
        replies.put("app/app_shequn_page", request -> {
            assertEquals("ibuger_wlqishequ", request.getRequestUrl().queryParameter("app_kind"));
            return "{\"ret\":false}";
        });
        Fragment page = openTab(R.id.tv_tab_search);
        waitFor(() -> requests("app/app_shequn_page").size() == 1);

        page.getView().getRootView().findViewById(R.id.rl_primery_app).performClick();
        assertNull(nextStartedActivity());

        // Each button is paired by index with the activity it must start.
        int[] buttons = {R.id.tv_type_content, R.id.tv_type_member, R.id.tv_type_communicate};
        Class<?>[] screens = {SearchActivity.class, SearchMemberActivity.class, SoulCommunicationSearchActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            page.getView().getRootView().findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStartedActivity().getComponent().getClassName());
        }
    }
}
