/*
 * Checks the network layer against a local MockWebServer whose URL is stored as the server setting
 * before each test. Each test either enqueues one reply or intercepts the call, then inspects the
 * recorded request and the parsed result. Together they pin that every API interface method builds
 * a valid Retrofit call, how the base URL is chosen, how GET query parameters and form POST bodies
 * reach the server, how an HTTP error surfaces, that slice uploads go to their own HTTPS host, and
 * that a page is fetched as plain text.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.AppConstants;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // ApiClient takes its base URL from this setting, as baseUrlIsTheSettingOrTheFallback
        // shows.
        SharedPrefs.getInstance().putString(AppConstants.SERVER_URL_KEY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void everyMethodIsAValidRetrofitCall() {
        // validateEagerly makes create parse every method of the interface at once, so a malformed
        // annotation fails this test rather than the first real call.
        Retrofit retrofit = ApiClient.INSTANCE.buildRetrofit().newBuilder().validateEagerly(true).build();
        retrofit.create(ApiService.class);
        retrofit.create(ForumApi.class);
        // The log API comes from a separate Retrofit instance, so it is validated on its own.
        ApiClient.INSTANCE.buildOpenlogRetrofit().newBuilder().validateEagerly(true).build().create(LogApi.class);
    }

    @Test
    public void baseUrlIsTheSettingOrTheFallback() {
        assertEquals(server.url("/").toString(), ApiClient.getBaseUrl());
        // An empty setting makes getBaseUrl fall back to a fixed default host.
        SharedPrefs.getInstance().putString(AppConstants.SERVER_URL_KEY, "");
        assertEquals("http://v1.forumhost.example/", ApiClient.getBaseUrl());
    }

    @Test
    public void getWithQueryReachesTheServerAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"msg\":\"ok\",\"list\":[{\"id\":\"7\",\"subject\":\"hi\"}]}"));

        PostsCollectionApi reply = ApiManager.getForumApi()
                .getKindSquarePosts("u1", true, "yes", "yes", "navigation", 4, 0, "64", 24, 12).toBlocking().single();

        // takeRequest returns the request the server recorded for the call that has just
        // completed.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The whole path is compared, so the parameter names, their order and how values such as
        // the boolean are written are all pinned.
        assertEquals("/wlqishequ?action=lbbs/bbs_kind_square&app_kind=u1&need_imgs=true&need_whs=yes&need_wh=yes"
                + "&req_from=navigation&type=4&vip=0&n_value=64&begin=24&plen=12", request.getPath());
        assertTrue(reply.isRet());
        assertEquals("ok", reply.getMsg());
        assertEquals("hi", reply.getList().get(0).getSubject());
    }

    @Test
    public void formPostSendsItsFieldsInTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":false,\"msg\":\"none\",\"list\":[{\"id\":\"3\",\"name\":\"Books\"}]}"));

        SectionNewsApi reply = ApiManager.getApi().getInterestKind("ibuger_wlqishequ").toBlocking().single();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/wlqishequ?action=pindao/get_interest_kind", request.getPath());
        // The form field travels URL-encoded in the body while the action stays in the query
        // string.
        assertEquals("app_kind=ibuger_wlqishequ", request.getBody().readUtf8());
        assertEquals(false, reply.isRet());
        assertEquals("none", reply.getMsg());
        assertEquals("Books", reply.getList().get(0).getName());
    }

    @Test
    public void httpErrorReachesOnError() {
        // A 500 with an empty body; Retrofit's RxJava adapter reports a non-2xx response as
        // HttpException.
        server.enqueue(new MockResponse().setResponseCode(500));
        TestSubscriber<SectionNewsApi> subscriber = new TestSubscriber<>();

        ApiManager.getApi().getInterestKind("ibuger_wlqishequ").subscribe(subscriber);

        // Blocks until onError or onCompleted, so the assertion does not race the call.
        subscriber.awaitTerminalEvent();
        subscriber.assertError(HttpException.class);
    }

    @Test
    public void sliceUploadGoesOverHttps() {
        List<HttpUrl> urls = new ArrayList<>();
        // Records each URL and throws before anything is sent, so the test needs no server for
        // this call.
        OkHttpClient recording = new OkHttpClient.Builder().addInterceptor(chain -> {
            urls.add(chain.request().url());
            throw new IOException("not sent");
        }).build();
        RequestBody part = RequestBody.create(MediaType.parse("text/plain"), "1");

        // The remaining nine parameters all reuse the same one-character text part.
        ApiClient.INSTANCE.buildRetrofit().newBuilder().client(recording).build().create(ForumApi.class)
                .uploadSliceFiles(MultipartBody.Part.createFormData("file", "a.txt", part), part, part, part, part, part, part, part, part, part)
                .subscribe(new TestSubscriber<>());

        // The URL is on a separate HTTPS host, not the mock server's base URL that this Retrofit
        // was built with.
        assertEquals("https://file.forumhost.example/ibuger_service/upload/slice_upload_files.jsp", urls.get(0).toString());
    }

    @Test
    public void fetchUrlReturnsThePageText() {
        server.enqueue(new MockResponse().setBody("<p>page</p>"));

        // fetchUrl takes a full URL and returns the body unparsed as a string.
        assertEquals("<p>page</p>", ApiManager.getLogApi().fetchUrl(server.url("/page.html").toString()).toBlocking().single());
    }
}
