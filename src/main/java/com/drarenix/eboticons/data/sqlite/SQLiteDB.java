/*
 * Reads and writes gif entries in the gifEntries table through the helper inherited from
 * BaseSQLiteDB. The list queries exclude rows whose category matches cat_system, can narrow to one
 * category and/or a set of gif ids, and sort by category. Bulk inserts run one compiled statement
 * per entry inside a single transaction. Static overloads that take a database let callers which
 * already hold one reuse the same logic.
 */
package com.drarenix.eboticons.data.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.models.GifEntry;
import com.drarenix.eboticons.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class SQLiteDB extends BaseSQLiteDB {
    private BaseContext baseContext = null;

    public SQLiteDB(BaseContext baseContext) {
        super(baseContext);
        this.baseContext = baseContext;
    }

    /**
     * All entries outside cat_system, with no category or id filter.
     */
    public ArrayList<GifEntry> getGifEntries() {
        return getGifEntries(null, null);
    }

    public ArrayList<GifEntry> getGifEntries(String category) {
        return getGifEntries(category, null);
    }

    public ArrayList<GifEntry> getRecentGifEntries(LinkedHashSet<Long> recentGifs) {
        // No recents are no entries, where getGifEntries would match them all.
        if (recentGifs.isEmpty()) {
            return null;
        }
        return getGifEntries(null, recentGifs);
    }

    /**
     * Builds the WHERE clause and its argument array in step: the category placeholder, if any,
     * takes index 0 and the gif ids follow in set order. Returns null, not an empty list, when no
     * row matches. Example: category "cat_caption" with ids {5, 9} gives category NOT LIKE
     * 'cat_system' AND category LIKE ? AND gifId IN (?,?) with args [cat_caption, 5, 9].
     */
    public ArrayList<GifEntry> getGifEntries(String category, LinkedHashSet<Long> recentGifs) {
        SQLiteDatabase db = helper.getReadableDatabase();

        String selection;

        StringBuilder sb = new StringBuilder();
        String[] selectionArgs = null;

        // Sizes the argument array to exactly the placeholders appended below: one for a category
        // plus one per id.
        if (category == null && recentGifs == null) {
            selectionArgs = null;
        }
        if (category != null && recentGifs == null) {
            selectionArgs = new String[1];
        }
        if (category == null && recentGifs != null) {
            selectionArgs = new String[recentGifs.size()];
        }
        if (category != null && recentGifs != null) {
            selectionArgs = new String[recentGifs.size() + 1];
        }

        int argsIndex = 0;
        // The category is matched with LIKE, so % or _ in the argument act as wildcards.
        if (category != null) {
            sb.append("category");
            sb.append(" NOT LIKE '");
            sb.append("cat_system");
            sb.append("' AND ");
            sb.append("category");
            sb.append(" LIKE ?");
            selectionArgs[argsIndex++] = category;
        } else {
            sb.append("category");
            sb.append(" NOT LIKE '");
            sb.append("cat_system");
            sb.append("'");
        }

        if (recentGifs != null && recentGifs.size() > 0) {
            sb.append(" AND ");
            sb.append("gifId");
            sb.append(" IN (");
            for (Iterator<Long> iterator = recentGifs.iterator(); iterator.hasNext(); ) {
                sb.append("?");
                selectionArgs[argsIndex++] = String.valueOf(iterator.next());
                // Commas go only between placeholders, so three ids give ?,?,?.
                if (iterator.hasNext()) {
                    sb.append(",");
                }
            }
            sb.append(")");
        }

        selection = sb.toString();

        // The builder is reused only to join the arguments for the log line; the query itself uses
        // selectionArgs.
        sb = new StringBuilder();
        if (selectionArgs != null) {
            for (int i = 0; i < selectionArgs.length; i++) {
                sb.append(selectionArgs[i]).append(" ");
            }
        }
        Logger.log(this, "GifsQuery: ", selection, ", selectionArgs:", sb.toString());

        // Rows are sorted by category ascending; the order within one category is whatever SQLite
        // returns.
        Cursor c = db.query("gifEntries", GifEntry.SQLITE.table.getColumns(), selection, selectionArgs, null, null, "category ASC");
        ArrayList<GifEntry> gifEntries = new ArrayList<>();
        try {
            // The finally block still closes the cursor when this early return is taken.
            if (c.getCount() <= 0)
                return null;

            while (c.moveToNext()) {
                gifEntries.add(new GifEntry().fromCursor(c));
            }
        } finally {
            c.close();
        }
        return gifEntries;
    }

    public GifEntry getGifEntry_byExternalId(long id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        return SQLiteDB.getGifEntry_byExternalId(db, id);
    }

    /**
     * Looks up by gifId and reads only the first matching row, returning null when none match.
     * Unlike the list queries, it does not exclude cat_system entries.
     */
    public static GifEntry getGifEntry_byExternalId(SQLiteDatabase db, long id) {
        String selection = "gifId=?";
        String[] selectionArgs = {String.valueOf(id)};
        Cursor c = db.query("gifEntries", GifEntry.SQLITE.table.getColumns(), selection, selectionArgs, null, null, null);
        try {
            if (c.getCount() <= 0)
                return null;
            c.moveToNext();
            return new GifEntry().fromCursor(c);
        } finally {
            c.close();
        }
    }

    /**
     * Deletes every row of gifEntries, with no filter.
     */
    public void removeGifEntries() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("gifEntries", null, null);
    }

    public boolean addGifEntries_all(ArrayList<GifEntry> gifEntries) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return addGifEntries_all(db, gifEntries);
    }

    /**
     * Inserts all entries through one reused compiled statement, clearing the bindings before each
     * bind so no value carries over from the previous entry. Any Throwable is printed and turns
     * into false. endTransaction then runs without setTransactionSuccessful having been reached,
     * so a failure inside the loop leaves none of the entries inserted.
     */
    public static boolean addGifEntries_all(SQLiteDatabase db, ArrayList<GifEntry> gifEntries) {
        SQLiteStatement insertStatement = null;
        try {
            insertStatement = db.compileStatement(GifEntry.SQLITE.table.getInsertSQL());
            db.beginTransaction();
            for (GifEntry gifEntry : gifEntries) {
                insertStatement.clearBindings();
                gifEntry.bindStatement(insertStatement);
                insertStatement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        } finally {
            if (insertStatement != null) {
                insertStatement.close();
            }
            db.endTransaction();
        }
        return true;
    }
}
