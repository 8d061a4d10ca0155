/*
 * Base class for lists that show two lines of text per item; subclasses decide the title and the
 * description. Because the second type is Void, null is passed as the extra BasePostsAdapter
 * argument.
 */
package com.eltevio.xiaonei.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.adapter.base.BasePostsAdapter;

import ibuger.wlqishequ.R;

import java.util.List;

/**
 * 两行文字的列表适配器：标题和说明
 */
public abstract class BaseListAdapter<T> extends BasePostsAdapter<T, Void> {

    /**
     * 替换全部数据，list 为 null 时清空
     */
    public void setData(List<T> list) {
        setData(list, null);
    }

    public void addData(List<T> list) {
        addData(list, null);
    }

    protected abstract String getTitle(T item);

    protected abstract String getDesc(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and only its two texts are replaced.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_two_line_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_title)).setText(getTitle(getItem(position)));
        ((TextView) convertView.findViewById(R.id.tv_item_desc)).setText(getDesc(getItem(position)));
        return convertView;
    }
}
