package com.eltevio.dgc;

/**
 * 全局常量
 */
public class AppConstants {

    /**
     * 服务器地址设置项（以 / 结尾），为空时使用 ApiClient 的兜底地址
     */
    public static final String SERVER_URL_KEY = "server_url";
}
