package com.eltevio.dgc.entity;

/**
 * 帖子列表附带的活动标记
 */
public class ActFlag {
}
