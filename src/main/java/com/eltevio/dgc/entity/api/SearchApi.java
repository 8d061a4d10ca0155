/*
 * Read-only search response with two lists and two counts. The counts are separate fields, not
 * computed from the list lengths, so they need not match them.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChannelInfo;

import java.util.List;

/**
 * 关键字搜索结果：相关频道和相关帖子
 */
public class SearchApi extends ResultApi {

    private List<ChannelInfo> kind_list;
    private List<PostsSimpleInfo> post_list;
    private int kind_size;
    private int post_size;

    public List<ChannelInfo> getKind_list() {
        return kind_list;
    }

    public List<PostsSimpleInfo> getPost_list() {
        return post_list;
    }

    public int getKind_size() {
        return kind_size;
    }

    public int getPost_size() {
        return post_size;
    }
}
