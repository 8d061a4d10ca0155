/*
 * Shows found apps as two-line rows, with the app name as the title and the description below.
 */
package com.eltevio.xiaonei.adapter;

import com.eltevio.dgc.entity.api.SearchAppApi;

/**
 * 搜索到的应用：名称和简介
 */
public class SearchAppAdapter extends BaseListAdapter<SearchAppApi.AppDetailInfo> {

    @Override
    protected String getTitle(SearchAppApi.AppDetailInfo item) {
        return item.name;
    }

    @Override
    protected String getDesc(SearchAppApi.AppDetailInfo item) {
        return item.desc;
    }
}
