package com.eltevio.xiaonei.recommend;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.activity.MainActivity;
import com.eltevio.testing.AppTestBase;
import com.eltevio.xiaonei.widget.viewpagerindicator.SimplePagerTitleView;

import ibuger.wlqishequ.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendPageTest extends AppTestBase {

    static final String NAVIGATION = "{\"ret\":true,\"list\":[{\"n_name\":\"读书\",\"type\":4,\"n_value\":\"64\"}]}";

    static String posts(int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            list.append(i == first ? "" : ",").append("{\"id\":\"").append(i).append("\",\"subject\":\"post ").append(i).append("\"}");
        }
        return "{\"ret\":true,\"list\":[" + list + "]}";
    }

    static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        collectTitles(root.findViewById(R.id.magic_indicator), titles);
        return titles;
    }

    private static void collectTitles(View view, List<String> titles) {
        if (view instanceof SimplePagerTitleView) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void launcherShowsTheRecommendPageWithTheServersTabs() {
        reply("app/get_app_navigation", NAVIGATION);
        reply("lbbs/bbs_kind_square", posts(0, 12));

        MainActivity activity = start(MainActivity.class);

        waitFor(() -> titles(activity.getWindow().getDecorView()).equals(asList("推荐", "关注", "会员专区", "读书")));
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        assertEquals(RecommendFragment.class, page.getClass());
    }
}
