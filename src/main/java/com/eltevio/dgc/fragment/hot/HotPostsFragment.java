package com.eltevio.dgc.fragment.hot;

import android.support.v4.app.Fragment;

/**
 * 热门帖子页，不在本部分中；它的类名是 PostsRefreshEvent 的 action
 */
public class HotPostsFragment extends Fragment {
}
