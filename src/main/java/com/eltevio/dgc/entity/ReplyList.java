package com.eltevio.dgc.entity;

/**
 * 回复列表中的一项
 */
public class ReplyList {
}
