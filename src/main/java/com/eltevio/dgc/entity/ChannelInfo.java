/*
 * Read-only channel card with its id, name and image URL, all kept as strings.
 */
package com.eltevio.dgc.entity;

/**
 * 频道卡片：频道列表、兴趣分类和搜索结果共用的一项
 */
public class ChannelInfo {

    private String id;
    private String name;
    private String img_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }
}
