/*
 * Shows stored SoulInfo records as two-line rows, with the name on top and the app_kind string
 * underneath.
 */
package com.eltevio.xiaonei.adapter;

import com.eltevio.db.bean.SoulInfo;

/**
 * 看过的其他应用：名称和应用标识
 */
public class SoulHistoryAdapter extends BaseListAdapter<SoulInfo> {

    @Override
    protected String getTitle(SoulInfo item) {
        return item.getName();
    }

    @Override
    protected String getDesc(SoulInfo item) {
        return item.getApp_kind();
    }
}
