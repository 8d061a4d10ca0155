/*
 * Read-only response whose counts are ints, with is_closed kept as an int flag rather than a
 * boolean.
 */
package com.eltevio.dgc.entity.api;

/**
 * 社群主页：成员数、频道数、关闭状态和图标
 */
public class CommunityPageApi extends ResultApi {

    private int user_cnt;
    private int kind_cnt;
    private int is_closed;
    private String app_logo;

    public int getUser_cnt() {
        return user_cnt;
    }

    public int getKind_cnt() {
        return kind_cnt;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public String getApp_logo() {
        return app_logo;
    }
}
