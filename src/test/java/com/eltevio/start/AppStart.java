package com.eltevio.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.AppConstants;
import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.dgc.util.prefs.SharedPrefs;

import ibuger.wlqishequ.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the README's start command: runs the launcher activity on Robolectric with
 * the server URL setting pointed at the given server, lets the replies arrive on the main looper,
 * opens the given bottom tab, prints the texts on the screen and writes a PNG of it.
 * Arguments: server URL, bottom tab (0, 1 or 2), PNG path.
 */
public class AppStart {

    public static void main(String[] args) {
        // JUnitCore cannot hand arguments to a test, so they travel as system properties.
        System.setProperty("start.server", args[0]);
        System.setProperty("start.tab", args[1]);
        System.setProperty("start.png", args[2]);
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves threads running behind it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes draw fill in real pixels; xhdpi is density 2, so the 360dp by
     * 640dp screen is 720 by 1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void show() throws Exception {
            // Set before the activity starts, so its first requests go to the given server.
            SharedPrefs.getInstance().putString(AppConstants.SERVER_URL_KEY, System.getProperty("start.server"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            letRepliesArrive();
            // Tab 0 is left as the activity opens; other tabs are clicked in the bottom bar by
            // child index.
            int tab = Integer.parseInt(System.getProperty("start.tab"));
            if (tab > 0) {
                ((ViewGroup) activity.findViewById(R.id.ll_main_tabs)).getChildAt(tab).performClick();
                letRepliesArrive();
            }

            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            // Sized from the decor view, so the PNG matches the configured screen.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + System.getProperty("start.png"));
        }

        private static void letRepliesArrive() throws InterruptedException {
            // A fixed 3 seconds, not a condition: replies arrive on other threads and are posted
            // to the main looper, which only runs when idled here.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }

        private static void printTexts(View view) {
            // Only what is on the screen: a pager's neighbouring pages are laid out beside it.
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                return;
            }
            // A TextView's text is printed without visiting any children; empty texts are skipped.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
