/*
 * Response listing matched apps. Each AppDetailInfo is Serializable, so it can be passed whole as
 * an Intent extra or in a Bundle.
 */
package com.eltevio.dgc.entity.api;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索到的应用（社群）
 */
public class SearchAppApi extends ResultApi {

    public List<AppDetailInfo> list;

    public static class AppDetailInfo implements Serializable {

        public String app_kind;
        public String name;
        public String desc;
        public String icon;
        public String channel_num;
        public String mem_num;
        public int is_closed;
        public String url;

        /**
         * Sets every field at once; there is no no-argument constructor. Counts such as
         * channel_num and mem_num are strings, while is_closed is an int flag.
         */
        public AppDetailInfo(String app_kind, String name, String desc, String icon, String channel_num, String mem_num, int is_closed, String url) {
            this.app_kind = app_kind;
            this.name = name;
            this.desc = desc;
            this.icon = icon;
            this.channel_num = channel_num;
            this.mem_num = mem_num;
            this.is_closed = is_closed;
            this.url = url;
        }
    }
}
