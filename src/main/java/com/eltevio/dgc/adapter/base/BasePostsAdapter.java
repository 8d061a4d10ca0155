/*
 * List adapter that keeps posts in one growing list plus the latest flag. setData starts over,
 * addData appends, and both refresh the attached list view.
 */
package com.eltevio.dgc.adapter.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表适配器基类：T 为帖子，F 为随列表返回的标记
 */
public abstract class BasePostsAdapter<T, F> extends BaseAdapter {

    protected final List<T> data = new ArrayList<>();
    protected F flag;

    /**
     * 替换全部数据，list 为 null 时清空
     */
    public void setData(List<T> list, F flag) {
        data.clear();
        addData(list, flag);
    }

    public void addData(List<T> list, F flag) {
        if (list != null) {
            data.addAll(list);
        }
        // The flag is replaced even when list is null, so an empty page still updates it.
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the data is replaced.
        return position;
    }
}
