/*
 * Read-only login response. LoginActivity stores these three values in preferences when ret is
 * true.
 */
package com.eltevio.dgc.entity.api;

/**
 * 登录结果：用户 id、会话 id 和用户类型
 */
public class LoginAutoApi extends ResultApi {

    private String uid;
    private String session_id;
    private int user_type;

    public String getUid() {
        return uid;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getUser_type() {
        return user_type;
    }
}
