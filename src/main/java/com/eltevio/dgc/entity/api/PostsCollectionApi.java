/*
 * One read-only page of post summaries plus its ActFlag. PostsSearchListApi reuses exactly this
 * shape for search results.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ActFlag;

import java.util.List;

/**
 * 一页帖子；not_have 表示这一页已经没有帖子
 */
public class PostsCollectionApi extends ResultApi {

    private List<PostsSimpleInfo> list;
    private ActFlag act_flag;
    private boolean not_have;

    public List<PostsSimpleInfo> getList() {
        return list;
    }

    public ActFlag getAct_flag() {
        return act_flag;
    }

    public boolean isNot_have() {
        return not_have;
    }
}
