/*
 * Base for database models: a local row id _id plus conversion to ContentValues and from a Cursor.
 */
package com.drarenix.eboticons.models.basicModel;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class BasicModel<T extends BasicModel> implements DBInterface<T> {

    public long _id;

    public abstract ContentValues asContentValues();

    public abstract BasicModel fromCursor(Cursor cursor);
}
