/*
 * Response that adds one read-only list of ChannelInfo cards to ResultApi's status fields.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChannelInfo;

import java.util.List;

/**
 * 兴趣分类或会员分类的频道列表
 */
public class SectionNewsApi extends ResultApi {

    private List<ChannelInfo> list;

    public List<ChannelInfo> getList() {
        return list;
    }
}
