/*
 * Lists the channel types from RecommendFragment.CHANNEL_TYPE_NAME_IDS, one row per entry, and
 * reports taps through an optional listener. Both the text and the item count read that array, so
 * position n always shows entry n.
 */
package com.eltevio.xiaonei.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.xiaonei.recommend.RecommendFragment;

import ibuger.wlqishequ.R;

/**
 * 发帖对话框中的频道类型，顺序同 RecommendFragment.CHANNEL_TYPE_NAME_IDS
 */
public class ChannelTypeAdapter extends RecyclerView.Adapter<ChannelTypeAdapter.TypeHolder> {

    public interface OnItemClickListener {
        void onTypeSelected(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TypeHolder holder, int position) {
        holder.name.setText(RecommendFragment.CHANNEL_TYPE_NAME_IDS[position]);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap made before any listener is set is ignored.
                if (onItemClickListener != null) {
                    // The position is read at tap time because the bound position can go stale; it
                    // is NO_POSITION (-1) if the row was removed before the tap.
                    onItemClickListener.onTypeSelected(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return RecommendFragment.CHANNEL_TYPE_NAME_IDS.length;
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TypeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }
}
