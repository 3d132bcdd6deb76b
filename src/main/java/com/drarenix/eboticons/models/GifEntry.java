/*
 * Stores one GIF's catalogue record (external GIF id, display-name resource, category string and
 * enabled flag) in the gifEntries SQLite table described by SQLITE.table. asContentValues feeds
 * add and both update methods, fromCursor maps a row back, and bindStatement fills a precompiled
 * statement by column index. Rows have two keys: the autoincrement _id inherited from BasicModel,
 * which add sets, and the indexed gifId held in id; update_byLocalId and update_byExternalId each
 * pick one. Failed writes surface as java.sql.SQLException.
 */
package com.drarenix.eboticons.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import com.drarenix.eboticons.data.sqlite.SQLiteDB;
import com.drarenix.eboticons.data.sqlite.SQLiteTable;
import com.drarenix.eboticons.models.basicModel.BasicModel;

import java.io.Serializable;
import java.sql.SQLException;

public class GifEntry extends BasicModel<GifEntry> implements Serializable {

    /* db */
    public static class SQLITE {
        public static final String TABLE_NAME = "gifEntries";
        public static final String COL_GIFID = "gifId";
        public static final String COL_DISPLAYNAME_RES = "displayNameResource";
        public static final String COL_CATEGORY = "category";
        public static final String COL_IS_ENABLED = "isEnabled";

        /**
         * Schema: autoincrement _id key, the four data columns, and an index on gifId, the column
         * update_byExternalId filters on.
         */
        public static final SQLiteTable table = new SQLiteTable.Builder(TABLE_NAME)
                .addIntegerColumn(BaseColumns._ID, "PRIMARY KEY AUTOINCREMENT")
                .addIntegerColumn(COL_GIFID)
                .addIntegerColumn(COL_DISPLAYNAME_RES)
                .addTextColumn(COL_CATEGORY)
                .addIntegerColumn(COL_IS_ENABLED)
                .setIndexColumns(COL_GIFID)
                .build();
    }

    /**
     * External GIF id stored in gifId, separate from the row key _id.
     */
    public long id;
    /**
     * Resource id of the display-name string, stored as an integer.
     */
    public int displayName;
    public String category;
    public boolean isEnabled;


    public GifEntry(long id, int displayName, String category) {
        super();
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        isEnabled = true;
    }

    public GifEntry(long id, int displayName, String category, boolean enabled) {
        super();
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        this.isEnabled = enabled;
    }

    public GifEntry() {
    }

    @Override
    public ContentValues asContentValues() {
        ContentValues values = new ContentValues();
        values.put(SQLITE.COL_GIFID, id);
        values.put(SQLITE.COL_DISPLAYNAME_RES, displayName);
        values.put(SQLITE.COL_CATEGORY, category);
        // ContentValues stores the boolean as 1 or 0 in the integer column, which fromCursor reads
        // back by comparing with 1.
        values.put(SQLITE.COL_IS_ENABLED, isEnabled);
        return values;
    }

    @Override
    public GifEntry fromCursor(Cursor c) {
        SQLiteTable.TableCursor cursor = new SQLiteTable.TableCursor(SQLITE.table, c);
        GifEntry entry = new GifEntry();
        entry._id = cursor.getLong(BaseColumns._ID);
        entry.id = cursor.getLong(SQLITE.COL_GIFID);
        entry.displayName = cursor.getInt(SQLITE.COL_DISPLAYNAME_RES);
        entry.category = cursor.getString(SQLITE.COL_CATEGORY);
        // Any stored value other than 1, including 0, reads as disabled.
        entry.isEnabled = cursor.getInt(SQLITE.COL_IS_ENABLED) == 1;
        return entry;
    }

    @Override
    public GifEntry add(SQLiteDatabase sqLiteDatabase) throws SQLException {
        ContentValues values = asContentValues();
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        long id = sqLiteDatabase.insert(SQLITE.TABLE_NAME, null, values);
        if (id == -1) {
            throw new SQLException("Could not add " + this.getClass().getSimpleName() + " " + this);
        }
        // Keeps the generated row id so update_byLocalId can address this row later.
        _id = id;
        return this;
    }

    @Override
    public GifEntry update_byLocalId(SQLiteDatabase sqLiteDatabase) throws SQLException {
        ContentValues values = asContentValues();
        String selection = BaseColumns._ID + "=?";
        String[] selectionArgs = {String.valueOf(_id)};

        int affectedRows = sqLiteDatabase.update(SQLITE.TABLE_NAME, values, selection, selectionArgs);
        // Zero rows (for example an entry never added, whose _id is still 0 and matches no
        // autoincrement key) or more than one both count as failure.
        if (affectedRows != 1) {
            throw new SQLException("Could not update_byLocalId " + this.getClass().getSimpleName() + " " + this);
        }
        return this;
    }

    @Override
    public GifEntry update_byExternalId(SQLiteDatabase sqLiteDatabase) throws SQLException {
        ContentValues values = asContentValues();
        String selection = SQLITE.COL_GIFID + "=?";
        String[] selectionArgs = {String.valueOf(id)};

        int affectedRows = sqLiteDatabase.update(SQLITE.TABLE_NAME, values, selection, selectionArgs);
        // Exactly one row must carry this gifId; zero or several matches raise SQLException.
        if (affectedRows != 1) {
            throw new SQLException("Could not update_byExternalId " + this.getClass().getSimpleName() + " " + this);
        }
        return this;
    }

    @Override
    public boolean exists(SQLiteDatabase sqLiteDatabase) throws SQLException {
        // Presence is judged by the external id through SQLiteDB, true when that lookup yields an
        // entry.
        GifEntry entry = SQLiteDB.getGifEntry_byExternalId(sqLiteDatabase, this.id);
        return entry != null;
    }

    @Override
    public boolean remove(SQLiteDatabase sqLiteDatabase) throws SQLException {
        return false;
    }

    @Override
    public void bindStatement(SQLiteStatement stmt) throws SQLException {
        // Positions come from SQLITE.table.indexOf, so binding follows the schema's column order
        // rather than fixed numbers.
        stmt.bindLong(SQLITE.table.indexOf(SQLITE.COL_GIFID), id);
        stmt.bindLong(SQLITE.table.indexOf(SQLITE.COL_DISPLAYNAME_RES), displayName);
        stmt.bindString(SQLITE.table.indexOf(SQLITE.COL_CATEGORY), category);
        stmt.bindLong(SQLITE.table.indexOf(SQLITE.COL_IS_ENABLED), isEnabled ? 1 : 0);
    }

    /**
     * Strings stored in the category column; CAPTION and NO_CAPTION equal the
     * HomeListEntry.EntryType values of the same names.
     */
    public interface GifCategory {
        public static final String SYSTEM = "cat_system";
        public static final String CAPTION = "cat_caption";
        public static final String NO_CAPTION = "cat_no_caption";
    }
}
