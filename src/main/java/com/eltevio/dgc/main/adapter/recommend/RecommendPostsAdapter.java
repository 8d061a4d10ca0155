/*
 * Turns simple post info items into list rows that show the post subject and the author name.
 * BasePostsAdapter supplies the item for each position through getItem.
 */
package com.eltevio.dgc.main.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.adapter.base.BasePostsAdapter;
import com.eltevio.dgc.entity.ActFlag;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;

import ibuger.wlqishequ.R;

/**
 * 推荐帖子列表：标题和作者
 */
public class RecommendPostsAdapter extends BasePostsAdapter<PostsSimpleInfo, ActFlag> {

    private final Context context;

    public RecommendPostsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has none to recycle; a recycled row keeps its
        // layout and only gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_posts_item, parent, false);
        }
        PostsSimpleInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_posts_subject)).setText(info.getSubject());
        ((TextView) convertView.findViewById(R.id.tv_posts_author)).setText(info.getUser_name());
        return convertView;
    }
}
