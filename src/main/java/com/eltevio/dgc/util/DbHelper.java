/*
 * Opens the app's SQLite database at version one and creates the SoulInfo table when the file is
 * first made. It hands out a new SoulInfoDao on each request, over the writable database. One
 * helper is kept at a time, and getInstance rebuilds it whenever it is given a different
 * application context.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltevio.db.dao.SoulInfoDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 应用的本地数据库
 */
public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper instance;

    private final Context context;

    private DbHelper(Context context) {
        super(context, "wlqishequ.db", null, 1);
        this.context = context;
    }

    /**
     * 每个应用实例一个数据库连接
     */
    public static synchronized DbHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Comparing the contexts means a new application object gets its own helper instead of one
        // bound to a stale context.
        if (instance == null || instance.context != appContext) {
            instance = new DbHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // false means no existence check is made, which is enough because onCreate runs only for a
        // newly created database.
        SoulInfoDao.createTable(new StandardDatabase(db), false);
    }

    /**
     * With the version fixed at one, this method is never reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SoulInfoDao getSoulInfoDao() {
        // Each call builds a new DAO, but every DAO sits on this helper's single writable
        // database.
        return new SoulInfoDao(new DaoConfig(new StandardDatabase(getWritableDatabase()), SoulInfoDao.class));
    }
}
