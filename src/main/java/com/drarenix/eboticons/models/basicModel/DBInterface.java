/*
 * Contract for a model's add, updates, existence check and removal against a database passed in on
 * each call; every method may throw the checked java.sql.SQLException, so callers must catch or
 * declare it.
 */
package com.drarenix.eboticons.models.basicModel;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.sql.SQLException;

/**
 * Row operations of a model on a given database.
 */
public interface DBInterface<T> {
    T add(SQLiteDatabase sqLiteDatabase) throws SQLException;

    T update_byLocalId(SQLiteDatabase sqLiteDatabase) throws SQLException;

    T update_byExternalId(SQLiteDatabase sqLiteDatabase) throws SQLException;

    boolean exists(SQLiteDatabase sqLiteDatabase) throws SQLException;

    boolean remove(SQLiteDatabase sqLiteDatabase) throws SQLException;

    void bindStatement(SQLiteStatement stmt) throws SQLException;
}
