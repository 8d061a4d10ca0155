/*
 * Base for Robolectric tests that run activities against a local MockWebServer. A dispatcher picks
 * each reply by the request's action query parameter from the replies map, records every request
 * in arrival order, and answers 500 when no reply matches. Tests may change replies while requests
 * are in flight. Activities started through start are torn down in stopServer before the server
 * shuts down. waitFor and settle keep idling the main looper so that callbacks posted by replies
 * from other threads actually run.
 */
package com.eltevio.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltevio.dgc.AppConstants;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A MockWebServer on this machine that answers each action with what the test wrote, and the
 * server URL setting pointed at it. Activities started here are destroyed after the test, so
 * their fragments leave the EventBus.
 */
public abstract class AppTestBase {

    protected final MockWebServer server = new MockWebServer();
    /**
     * Concurrent collections because the dispatcher reads and writes them on the server's threads
     * while the test thread does the same.
     */
    protected final Map<String, Function<RecordedRequest, String>> replies = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Touched only from the test thread, so a plain list suffices.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String action = action(request);
                Function<RecordedRequest, String> reply = action == null ? null : replies.get(action);
                // Recorded whether or not a reply exists, so tests can count requests that got a
                // 500.
                requests.add(request);
                // The function runs per request, so a reply can depend on the request or block
                // until the test releases it.
                return reply == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(reply.apply(request));
            }
        });
        server.start();
        SharedPrefs.getInstance().putString(AppConstants.SERVER_URL_KEY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    protected void reply(String action, String body) {
        // The same body for every request of that action; it replaces any earlier reply registered
        // for it.
        replies.put(action, request -> body);
    }

    protected <T extends android.app.Activity> T start(Class<T> activityClass) {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // on return.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected static String action(RecordedRequest request) {
        // Null when the URL has no action parameter.
        return request.getRequestUrl().queryParameter("action");
    }

    /**
     * Requests for the action, in the order they arrived.
     */
    protected List<RecordedRequest> requests(String action) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            // Calling equals on the argument keeps requests whose action is null out instead of
            // throwing.
            if (action.equals(action(request))) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Runs the main looper until the condition holds, while the replies arrive on other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit; each pass idles the main looper, checks the condition, then sleeps 10
        // ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling before the check lets callbacks already posted by finished replies run first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when the condition stayed false for the whole ten seconds.
        fail("condition not met in time");
    }

    /**
     * Lets replies that are still under way arrive.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        // The condition turns true after 300 ms, so the main looper keeps being idled during the
        // wait instead of the thread only sleeping.
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
