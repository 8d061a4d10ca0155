/*
 * greenDAO mapping between SoulInfo and the SOUL_INFO table. createTable defines the columns,
 * bindValues writes an entity into a statement, readEntity builds one from a cursor row, and the
 * key methods let the framework tell new rows from stored ones. Property ordinals, the CREATE
 * TABLE column order, bind indexes 1 to 4 and cursor offsets 0 to 3 must all stay in step.
 */
package com.eltevio.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eltevio.db.bean.SoulInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * SOUL_INFO 表的 DAO
 */
public class SoulInfoDao extends AbstractDao<SoulInfo, Long> {

    public static final String TABLENAME = "SOUL_INFO";

    public static class Properties {
        /**
         * Each Property's ordinal is its column position. Id maps to _id, which as INTEGER PRIMARY
         * KEY is SQLite's row id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property App_kind = new Property(1, String.class, "app_kind", false, "APP_KIND");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }

    public SoulInfoDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SOUL_INFO\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"APP_KIND\" TEXT,"
                + "\"NAME\" TEXT,"
                + "\"TIMESTAMP\" INTEGER NOT NULL );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, SoulInfo entity) {
        // Clearing first means a null field leaves its parameter unbound, and SQLite then stores
        // NULL. Without it, a value left by the previous entity bound to this statement would be
        // reused.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, the _id slot stays NULL and AUTOINCREMENT assigns the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        if (entity.getApp_kind() != null) {
            stmt.bindString(2, entity.getApp_kind());
        }
        if (entity.getName() != null) {
            stmt.bindString(3, entity.getName());
        }
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SoulInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected SoulInfo readEntity(Cursor cursor, int offset) {
        // Offsets count from where this entity's columns start in the cursor, so offset + 3 is
        // TIMESTAMP. It is read without a null check because that column is NOT NULL.
        return new SoulInfo(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    protected void readEntity(Cursor cursor, SoulInfo entity, int offset) {
        throw new UnsupportedOperationException("SoulInfo is read whole");
    }

    @Override
    protected Long updateKeyAfterInsert(SoulInfo entity, long rowId) {
        // Writes the generated row id back, so the same object then reports hasKey true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(SoulInfo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(SoulInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
