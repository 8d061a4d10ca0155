package com.eltevio.dgc.entity.api;

/**
 * 灵聊下载开关状态，is_closed 为 0 表示开启
 */
public class SoulCloseStatusApi extends ResultApi {

    /**
     * Defaults to 0, read as open, when the response omits the field.
     */
    public int is_closed;
}
