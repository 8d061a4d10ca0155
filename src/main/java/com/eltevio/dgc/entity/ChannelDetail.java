/*
 * Response that adds one read-only list of ChannelInfo cards to ResultApi's status fields.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 按类型或分类查询的频道列表
 */
public class ChannelDetail extends ResultApi {

    private List<ChannelInfo> list;

    public List<ChannelInfo> getList() {
        return list;
    }
}
