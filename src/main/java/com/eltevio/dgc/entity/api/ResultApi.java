/*
 * Both fields keep Java defaults, false and null, unless set, so an unset ret reads as failure.
 */
package com.eltevio.dgc.entity.api;

/**
 * 接口返回的公共部分：ret 为是否成功，msg 为服务器给出的消息。所有接口返回类型都继承它。
 */
public class ResultApi {

    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
