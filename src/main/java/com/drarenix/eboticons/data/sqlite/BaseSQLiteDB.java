package com.drarenix.eboticons.data.sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.models.GifEntry;

/**
 * Opens the app's database, creating the gifEntries table and its index on first use.
 */
public class BaseSQLiteDB {
    private static final String DATABASE_NAME = "eboticons.db";
    private static final int DATABASE_VERSION = 1;

    protected SQLiteOpenHelper helper;

    public BaseSQLiteDB(BaseContext baseContext) {
        helper = new SQLiteOpenHelper(baseContext, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : GifEntry.SQLITE.table.getCreateSQL()) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // There is only the first version.
            }
        };
    }
}
