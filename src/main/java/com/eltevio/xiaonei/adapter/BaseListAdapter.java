package com.eltevio.xiaonei.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ibuger.wlqishequ.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 两行文字的列表适配器：标题和说明
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected final List<T> data = new ArrayList<>();

    /**
     * 替换全部数据，list 为 null 时清空
     */
    public void setData(List<T> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract String getTitle(T item);

    protected abstract String getDesc(T item);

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_two_line_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_title)).setText(getTitle(getItem(position)));
        ((TextView) convertView.findViewById(R.id.tv_item_desc)).setText(getDesc(getItem(position)));
        return convertView;
    }
}
