/*
 * Shows found channels with the channel name only; the second line is always empty.
 */
package com.eltevio.xiaonei.adapter;

import com.eltevio.dgc.entity.ChannelInfo;

/**
 * 搜索到的频道
 */
public class SearchKindAdapter extends BaseListAdapter<ChannelInfo> {

    @Override
    protected String getTitle(ChannelInfo item) {
        return item.getName();
    }

    @Override
    protected String getDesc(ChannelInfo item) {
        return "";
    }
}
