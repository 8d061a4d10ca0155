/*
 * Feeds a RecyclerView with channel cards, each showing a channel image and the channel name.
 * Callers pass a list to setChannels, which copies the elements into the adapter's own list and
 * asks the view to redraw every item. Binding and the item count then read only from that copy, by
 * position.
 */
package com.eltevio.dgc.main.adapter.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevio.dgc.entity.ChannelInfo;

import ibuger.wlqishequ.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐频道横排：频道图片和名称
 */
public class RecommendChannelAdapter extends RecyclerView.Adapter<RecommendChannelAdapter.ChannelHolder> {

    /**
     * The adapter's own copy of the channels, so later changes to the caller's list do not reach
     * it until setChannels runs again.
     */
    private final List<ChannelInfo> channels = new ArrayList<>();

    public void setChannels(List<ChannelInfo> list) {
        // Clearing first means a null list leaves the adapter empty instead of keeping the old
        // channels.
        channels.clear();
        if (list != null) {
            channels.addAll(list);
        }
        // A full refresh is signalled because no per-item changes are tracked.
        notifyDataSetChanged();
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_channel_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        ChannelInfo info = channels.get(position);
        holder.name.setText(info.getName());
        // Glide shows ic_launcher until the channel image has loaded into the holder's icon.
        Glide.with(holder.itemView.getContext()).load(info.getImg_url()).placeholder(R.drawable.ic_launcher).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Looks up the icon and name views once per inflated card, so rebinding only sets their
     * content.
     */
    static class ChannelHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ChannelHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_channel_icon);
            name = (TextView) itemView.findViewById(R.id.tv_channel_name);
        }
    }
}
