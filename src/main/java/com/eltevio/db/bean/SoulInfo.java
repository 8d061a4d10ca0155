/*
 * Row object for the SOUL_INFO table handled by SoulInfoDao. id stays null until the row is
 * inserted, and then the DAO writes the generated row id back through setId. timestamp is a
 * primitive because its column is NOT NULL.
 */
package com.eltevio.db.bean;

/**
 * 看过的其他应用（社群）记录
 */
public class SoulInfo {

    private Long id;
    private String app_kind;
    private String name;
    private long timestamp;

    public SoulInfo(Long id, String app_kind, String name, long timestamp) {
        this.id = id;
        this.app_kind = app_kind;
        this.name = name;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApp_kind() {
        return app_kind;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
