/*
 * Read-only post summary holding its id, subject and author name as strings.
 */
package com.eltevio.dgc.entity.api;

/**
 * 帖子列表中的一条
 */
public class PostsSimpleInfo {

    private String id;
    private String subject;
    private String user_name;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getUser_name() {
        return user_name;
    }
}
