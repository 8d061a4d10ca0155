package com.eltevio.dgc.entity.api;

/**
 * 搜索到的一页帖子
 */
public class PostsSearchListApi extends PostsCollectionApi {
}
