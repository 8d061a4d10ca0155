/*
 * Tests the search screens: the paged app list, the keyword result with three capped sections, the
 * full post list, and the error display. Replies come from one template helper; handlers can read
 * query parameters so that each page echoes its requested begin offset, and latches hold replies
 * back so the loading view can be checked. Each search goes through search(), which types the key,
 * clicks the button, settles and returns the fragment now in fl_search_content.
 */
package com.eltevio.xiaonei.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.testing.AppTestBase;
import com.eltevio.xiaonei.activity.SearchActivity;
import com.eltevio.xiaonei.activity.SoulCommunicationSearchActivity;

import ibuger.wlqishequ.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    /**
     * Formats the template once for each index from first to first+count-1 and joins the results
     * into a JSON array; %1$d lets one template use the index twice, and count zero gives "[]".
     */
    private static String items(String template, int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            list.append(i == first ? "" : ",").append(String.format(template, i));
        }
        return "[" + list + "]";
    }

    /**
     * Names and kinds follow the indices, so the items show which offset was served.
     */
    private static String apps(int first, int count) {
        return "{\"ret\":true,\"list\":" + items("{\"app_kind\":\"k%1$d\",\"name\":\"app %1$d\"}", first, count) + "}";
    }

    /**
     * found(5, 4) gives five kinds and four posts along with matching size fields.
     */
    private static String found(int kinds, int posts) {
        return "{\"ret\":true,\"kind_size\":" + kinds + ",\"post_size\":" + posts
                + ",\"kind_list\":" + items("{\"id\":\"%1$d\",\"name\":\"kind %1$d\"}", 0, kinds)
                + ",\"post_list\":" + items("{\"id\":\"%1$d\",\"subject\":\"post %1$d\"}", 0, posts) + "}";
    }

    /**
     * Uses the real text field and button so the activity's own click path runs; settle commits
     * the fragment transaction before the lookup.
     */
    private static Fragment search(FragmentActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        activity.findViewById(R.id.btn_search).performClick();
        settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_search_content);
    }

    /**
     * Query parameter of the most recent recorded request; throws if none were recorded.
     */
    private static String last(List<RecordedRequest> requests, String name) {
        return requests.get(requests.size() - 1).getRequestUrl().queryParameter(name);
    }

    /**
     * Relies on the loading view's message being its second child.
     */
    private static String loadingText(View loadingView) {
        return ((TextView) ((android.view.ViewGroup) loadingView).getChildAt(1)).getText().toString();
    }

    /**
     * The footer is the adapter's last position, built with no recycled view; its first child
     * holds the text.
     */
    private static TextView footer(ListView listView) {
        View footer = listView.getAdapter().getView(listView.getAdapter().getCount() - 1, null, listView);
        return (TextView) ((ViewGroup) footer).getChildAt(0);
    }

    /**
     * Holds the reply until the test counts the latch down; an interrupt fails the test.
     */
    private static String awaitThen(CountDownLatch release, String body) {
        try {
            release.await();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return body;
    }

    @Test
    public void appSearchPagesFifteenAtATimeByTheFooterAndAFailedPageIsAskedAgain() {
        // Echoes the begin parameter, so each request returns 15 apps starting at the requested
        // offset.
        replies.put("souldownload/search_app", request -> apps(Integer.parseInt(request.getRequestUrl().queryParameter("begin")), 15));
        SearchAppSoulInfoFragment list = (SearchAppSoulInfoFragment) search(start(SoulCommunicationSearchActivity.class), "书");
        TextView footer = footer(list.listView);

        // First page: 15 items, with the key and len 15 in the request and the footer back to its
        // idle text.
        waitFor(() -> list.adapter.getCount() == 15);
        settle();
        assertEquals("书", last(requests("souldownload/search_app"), "search_key"));
        assertEquals("15", last(requests("souldownload/search_app"), "len"));
        assertEquals("查看更多", footer.getText().toString());

        // The click must show the loading text at once, then append the second page requested at
        // begin 15.
        footer.performClick();
        assertEquals("正在加载...", footer.getText().toString());
        waitFor(() -> list.adapter.getCount() == 30);
        settle();
        assertEquals("15", last(requests("souldownload/search_app"), "begin"));
        assertEquals("查看更多", footer.getText().toString());

        // A failed page must leave page at 2 and restore the footer, and the next click must ask
        // for offset 30 again instead of skipping ahead.
        reply("souldownload/search_app", "{\"ret\":false}");
        footer.performClick();
        waitFor(() -> requests("souldownload/search_app").size() == 3);
        settle();
        assertEquals(2, list.page);
        assertEquals("查看更多", footer.getText().toString());
        footer.performClick();
        waitFor(() -> requests("souldownload/search_app").size() == 4);
        assertEquals("30", last(requests("souldownload/search_app"), "begin"));
        settle();

        // With page reset to 0 the next load is a first page, which replaces the list rather than
        // appending, leaving 15 items.
        replies.put("souldownload/search_app", request -> apps(0, 15));
        list.page = 0;
        footer.performClick();
        waitFor(() -> requests("souldownload/search_app").size() == 5);
        settle();
        assertEquals(15, list.adapter.getCount());
    }

    @Test
    public void keywordSearchShowsThreeOfEachWithMoreOrNoRelatedFootersThatNeverStack() throws Exception {
        // One latch holds both replies, so the loading view and its text are checked before either
        // arrives.
        CountDownLatch release = new CountDownLatch(1);
        replies.put("app/app_search", request -> awaitThen(release, found(5, 4)));
        replies.put("souldownload/search_app", request -> awaitThen(release, apps(0, 5)));
        SearchActivity activity = start(SearchActivity.class);

        SearchResultFragment result = (SearchResultFragment) search(activity, "书");
        assertEquals(View.VISIBLE, result.loadingView.getVisibility());
        assertEquals("正在加载…", loadingText(result.loadingView));
        release.countDown();
        // Each section shows at most three items although five kinds, four posts and five apps
        // came back, and each gets a see-more footer.
        waitFor(() -> result.kindAdapter.getCount() == 3 && result.postAdapter.getCount() == 3 && result.appAdapter.getCount() == 3);
        // The keyword search posts a form body with the app kind and the URL-encoded key.
        assertEquals("ibg_kind=ibuger_wlqishequ&title=%E4%B9%A6", requests("app/app_search").get(0).getBody().readUtf8());
        assertEquals("查看更多相关频道", result.kindFooterText.getText().toString());
        assertEquals("查看更多相关话题", result.postFooterText.getText().toString());
        assertEquals("查看更多相关社群", result.appFooterText.getText().toString());
        assertEquals(View.GONE, result.loadingView.getVisibility());

        // Empty results turn each footer into a no-results message quoting the key, each list
        // still has exactly one footer so repeated searches do not stack them, and clicking the
        // app footer then must not replace the fragment.
        reply("app/app_search", found(0, 0));
        reply("souldownload/search_app", "{\"ret\":true}");
        search(activity, "无");
        waitFor(() -> result.kindAdapter.getCount() == 0 && result.appAdapter.getCount() == 0);
        assertEquals("没有与“无”相关频道", result.kindFooterText.getText().toString());
        assertEquals("没有与“无”相关话题", result.postFooterText.getText().toString());
        assertEquals("没有与“无”相关社群", result.appFooterText.getText().toString());
        assertEquals(1, result.kindListView.getFooterViewsCount());
        assertEquals(1, result.postListView.getFooterViewsCount());
        assertEquals(1, result.appListView.getFooterViewsCount());
        result.appFooterView.performClick();
        settle();
        assertEquals(result, activity.getSupportFragmentManager().findFragmentById(R.id.fl_search_content));

        // With two of each, under the cap of three, no footer is added to kinds or posts.
        reply("app/app_search", found(2, 2));
        search(activity, "少");
        waitFor(() -> result.kindAdapter.getCount() == 2 && result.postAdapter.getCount() == 2);
        assertEquals(0, result.kindListView.getFooterViewsCount());
        assertEquals(0, result.postListView.getFooterViewsCount());
    }

    @Test
    public void moreFootersShowAllKindsAndOpenTheFullAppAndPostListsForTheKey() {
        // Only the full post search waits on the latch, so that list's loading view can be
        // checked.
        CountDownLatch release = new CountDownLatch(1);
        reply("app/app_search", found(5, 4));
        reply("souldownload/search_app", apps(0, 5));
        replies.put("lbbs/post_search2", request -> awaitThen(release, RecommendPageTest.posts(0, 15)));
        SearchActivity activity = start(SearchActivity.class);
        SearchResultFragment result = (SearchResultFragment) search(activity, "书");
        waitFor(() -> result.appAdapter.getCount() == 3 && result.postAdapter.getCount() == 3);

        // The kind footer expands in place to all five kinds and removes itself.
        result.kindFooterView.performClick();
        assertEquals(5, result.kindAdapter.getCount());
        assertEquals(0, result.kindListView.getFooterViewsCount());

        // The app footer opens the full app list for the same key; popping the back stack returns
        // to the result before the post footer is tried.
        result.appFooterView.performClick();
        settle();
        SearchAppSoulInfoFragment apps = (SearchAppSoulInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_search_content);
        waitFor(() -> apps.adapter.getCount() == 5);

        activity.getSupportFragmentManager().popBackStackImmediate();
        result.postFooterView.performClick();
        settle();
        DefaultSearchListFragment posts = (DefaultSearchListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_search_content);
        assertEquals(View.VISIBLE, posts.loadingView.getVisibility());
        assertEquals("正在加载…", loadingText(posts.loadingView));
        release.countDown();
        waitFor(() -> posts.adapter.getCount() == 15);
        assertEquals(View.GONE, posts.loadingView.getVisibility());
        RecordedRequest request = requests("lbbs/post_search2").get(0);
        // The first full post page asks for 15 from offset 0 with the URL-encoded key.
        assertEquals("title=%E4%B9%A6&app_kind=ibuger_wlqishequ&begin=0&plen=15", request.getBody().readUtf8());

        // Loading more appends the next 15, requested at begin 15.
        posts.onLoadMore();
        waitFor(() -> posts.adapter.getCount() == 30);
        assertTrue(requests("lbbs/post_search2").get(1).getBody().readUtf8().contains("begin=15"));
    }

    @Test
    public void failedSearchShowsTheError() {
        // No reply is registered here; the request is expected to fail with status 500, and the
        // loading view stays visible showing it.
        SearchActivity activity = start(SearchActivity.class);
        SearchResultFragment result = (SearchResultFragment) search(activity, "书");

        waitFor(() -> !loadingText(result.loadingView).equals("正在加载…"));
        assertEquals(View.VISIBLE, result.loadingView.getVisibility());
        assertTrue(loadingText(result.loadingView).contains("500"));
    }
}
