/*
 * Tests the 关注 tab of the recommend page inside MainActivity against the AppTestBase mock server.
 * Without a session the tab shows a login prompt in place of the list and sends no post requests;
 * logging in through LoginActivity stores the user id, session and user type, reveals the list and
 * loads channels and posts. With a session the list shows at once, and a channel-refresh event or
 * a hot-posts refresh event makes it reload from begin 0. Helpers count this tab's post requests
 * and read the newest one's begin.
 */
package com.eltevio.xiaonei.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.eltevio.dgc.activity.LoginActivity;
import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.dgc.activity.RegisterActivity;
import com.eltevio.dgc.entity.event.NetWorkEvent;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.entity.event.PostsRefreshEvent;
import com.eltevio.dgc.fragment.hot.HotPostsFragment;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.testing.AppTestBase;

import ibuger.wlqishequ.R;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendConcernChildFragmentTest extends AppTestBase {

    private RecommendConcernChildFragment concernTab() {
        RecommendFragment page = RecommendPageTest.recommendPage(start(MainActivity.class));
        // Lets the startup requests finish before the test inspects the tab.
        settle();
        // Index 1 of the page's fragments is the 关注 tab.
        return (RecommendConcernChildFragment) page.fragments.get(1);
    }

    private static boolean promptShown(RecommendConcernChildFragment tab) {
        View prompt = tab.getView().findViewById(R.id.rl_concern_unlogin);
        return prompt != null && prompt.getVisibility() == View.VISIBLE && tab.listView.getVisibility() == View.GONE;
    }

    /**
     * Post requests of the 关注 tab (type 2); the 推荐 tab asks for type 0.
     */
    private List<RecordedRequest> concernPostRequestList() {
        return requests("lbbs/bbs_kind_square").stream().filter(request -> "2".equals(request.getRequestUrl().queryParameter("type"))).collect(Collectors.toList());
    }

    private int concernPostRequests() {
        return concernPostRequestList().size();
    }

    private String lastConcernBegin() {
        List<RecordedRequest> list = concernPostRequestList();
        // Throws if this tab has made no post request yet.
        return list.get(list.size() - 1).getRequestUrl().queryParameter("begin");
    }

    private Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens LoginActivity from the intent the prompt's login view started, fills both fields and
     * submits; callers wait for the outcome themselves.
     */
    private LoginActivity openLogin(RecommendConcernChildFragment tab) {
        tab.getView().findViewById(R.id.tv_login_in).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_user)).setText("alice");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void withoutASessionThePromptOpensRegisterAndLoginAndALoginShowsTheList() throws Exception {
        // An empty channel list for the reload after login; the login reply carries the user id,
        // session id and user type that are checked below.
        reply("pindao/get_interest_kind", "{\"ret\":true,\"list\":[]}");
        reply("c/login_website", "{\"ret\":true,\"uid\":\"u9\",\"session_id\":\"s9\",\"user_type\":0}");
        RecommendConcernChildFragment tab = concernTab();

        assertEquals(true, promptShown(tab));
        assertEquals(0, concernPostRequests());
        // Even with the offline state set, a NetWorkEvent adds no header while the prompt is
        // shown.
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_NETWORK_STATE, "No");
        tab.onEventMainThread(new NetWorkEvent());
        assertEquals(0, tab.listView.getHeaderViewsCount());
        tab.getView().findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        LoginActivity login = openLogin(tab);

        // LoginActivity finishes after a successful login reply.
        waitFor(login::isFinishing);
        // The form body holds the typed user and password, the app kind and empty imei and mac
        // values.
        assertEquals("user=alice&pwd=secret&app_kind=ibuger_wlqishequ&imei=&mac=", requests("c/login_website").get(0).getBody().readUtf8());
        assertEquals("u9", SharedPrefs.getInstance().getUserId());
        assertEquals("s9", SharedPrefs.getInstance().getSessionId());
        assertEquals(0, SharedPrefs.getInstance().getUserType());
        assertFalse(promptShown(tab));
        assertEquals(View.VISIBLE, tab.listView.getVisibility());
        // After login the list has two headers, and the channels and the first post page are each
        // requested exactly once.
        assertEquals(2, tab.listView.getHeaderViewsCount());
        waitFor(() -> requests("pindao/get_interest_kind").size() == 1 && concernPostRequests() == 1);
    }

    @Test
    public void failedLoginShowsTheRepliesMessage() {
        // A failed login: the msg is toasted, LoginActivity stays open and no session is stored.
        reply("c/login_website", "{\"ret\":false,\"msg\":\"密码错误\"}");
        RecommendConcernChildFragment tab = concernTab();

        LoginActivity login = openLogin(tab);

        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SharedPrefs.getInstance().getSessionId());
    }

    @Test
    public void withASessionTheListShowsAndChannelAndHotPostsRefreshesReloadTheFirstPage() {
        // A stored session id makes the tab skip the prompt and load at once.
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_SESSION_ID, "s1");
        reply("pindao/get_interest_kind", "{\"ret\":true,\"list\":[{\"id\":\"1\",\"name\":\"频道一\"}]}");
        reply("lbbs/bbs_kind_square", RecommendPageTest.posts(0, 12));
        RecommendConcernChildFragment tab = concernTab();

        waitFor(() -> tab.channelAdapter.getItemCount() == 1 && tab.postsAdapter.getCount() == 12);
        assertFalse(promptShown(tab));
        tab.onLoadMore();
        waitFor(() -> tab.postsAdapter.getCount() == 24);
        // The count so far, so the later waits look only for new requests.
        int posts = concernPostRequests();

        PindaoListEvent pindao = new PindaoListEvent();
        pindao.action = "pin_dao_refresh";
        // A pin_dao_refresh event reloads the channels and posts from begin 0, and the list drops
        // back to twelve.
        EventBus.getDefault().post(pindao);
        waitFor(() -> requests("pindao/get_interest_kind").size() == 2 && concernPostRequests() == posts + 1);
        settle();
        assertEquals("0", lastConcernBegin());
        assertEquals(12, tab.postsAdapter.getCount());

        // Set by hand so the assertion below shows the hot-posts refresh resetting it to 0.
        tab.pageIndex = 3;
        PostsRefreshEvent refresh = new PostsRefreshEvent();
        // The action names HotPostsFragment's class, and with it the tab reloads its first page.
        refresh.action = HotPostsFragment.class.getName();
        EventBus.getDefault().post(refresh);
        assertFalse(promptShown(tab));
        assertEquals(0, tab.pageIndex);
        waitFor(() -> concernPostRequests() == posts + 2);
        assertEquals("0", lastConcernBegin());
    }
}
