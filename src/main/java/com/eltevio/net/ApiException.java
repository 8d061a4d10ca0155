/*
 * Wraps any throwable and reuses its message as this exception's message.
 */
package com.eltevio.net;

/**
 * 请求失败（网络错误、HTTP 错误或解析错误）
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
