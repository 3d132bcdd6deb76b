/*
 * Robolectric tests of the SQLite layer behind GifEntry. They cover the table description that
 * yields the create and insert SQL, binding rows and reading them back, and SQLiteDB's queries by
 * category and by recent ids. The first test uses a fresh in-memory database, and the others use
 * the database the application built at start. The last test checks that GifEntry's add, update
 * and exists calls act on the app's database and report failed writes as java.sql.SQLException.
 */
package com.drarenix.eboticons.data.sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.R;
import com.drarenix.eboticons.data.DataManager.SUPPORTED_GIFS;
import com.drarenix.eboticons.models.GifEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The ids are sorted so that comparisons ignore the order in which a query returns rows.
     */
    static long[] ids(ArrayList<GifEntry> entries) {
        long[] ids = new long[entries.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = entries.get(i).id;
        }
        Arrays.sort(ids);
        return ids;
    }

    @Test
    public void tableStatementsCreateTheTableAndBindEveryColumnWhereItStands() throws Exception {
        SQLiteTable table = GifEntry.SQLITE.table;
        assertArrayEquals(new String[]{"_id", "gifId", "displayNameResource", "category", "isEnabled"}, table.getColumns());
        assertEquals("INSERT INTO gifEntries (_id, gifId, displayNameResource, category, isEnabled) VALUES (?, ?, ?, ?, ?)", table.getInsertSQL());
        // indexOf is 1-based, matching SQLiteStatement bind positions, and returns 0 for an
        // unknown column.
        assertEquals(1, table.indexOf("_id"));
        assertEquals(4, table.indexOf("category"));
        assertEquals(0, table.indexOf("missing"));

        // create(null) gives an in-memory database, so this test leaves the app's file alone.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        for (String sql : table.getCreateSQL()) {
            db.execSQL(sql);
        }
        // Besides the table, the create statements must add exactly one index on gifId.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'index' AND tbl_name = 'gifEntries' AND sql LIKE '%(gifId)'"));

        SQLiteStatement insert = db.compileStatement(table.getInsertSQL());
        new GifEntry(42, 7, "cat_no_caption", false).bindStatement(insert);
        insert.executeInsert();
        // Bindings are cleared between rows so that nothing from the first entry carries into the
        // second.
        insert.clearBindings();
        new GifEntry(43, 8, "cat_caption", true).bindStatement(insert);
        insert.executeInsert();

        // Rows come back with _id 1 and 2 in insert order, so the stored _id is assigned by SQLite
        // and is separate from the gif id.
        Cursor c = db.query("gifEntries", table.getColumns(), null, null, null, null, "_id");
        c.moveToFirst();
        GifEntry first = new GifEntry().fromCursor(c);
        c.moveToNext();
        GifEntry second = new GifEntry().fromCursor(c);
        c.close();
        assertEquals(1, first._id);
        assertEquals(2, second._id);
        assertEquals(42, first.id);
        assertEquals(7, first.displayName);
        assertEquals("cat_no_caption", first.category);
        assertFalse(first.isEnabled);
        assertTrue(second.isEnabled);
    }

    @Test
    public void gifEntriesAreFilteredByCategoryAndRecentIdsOutsideTheSystemOnes() {
        SQLiteDB db = ((BaseContext) RuntimeEnvironment.getApplication()).db;
        // Three recent ids; SPLASH is expected to drop out of every result below.
        LinkedHashSet<Long> recents = new LinkedHashSet<>(Arrays.asList(SUPPORTED_GIFS.I_CANT_CAPTION, SUPPORTED_GIFS.I_CANT_NO_CAPTION, SUPPORTED_GIFS.SPLASH));

        // Only one of the recents is in cat_caption.
        assertArrayEquals(new long[]{27}, ids(db.getGifEntries("cat_caption", recents)));
        assertArrayEquals(new long[]{27, 30}, ids(db.getRecentGifEntries(recents)));
        // "cat%" matches both caption categories, so the category argument acts as a pattern.
        assertArrayEquals(new long[]{27, 30}, ids(db.getGifEntries("cat%", recents)));
        // A query with no match returns null, not an empty list.
        assertNull(db.getGifEntries("cat_caption", new LinkedHashSet<>(Arrays.asList(SUPPORTED_GIFS.I_CANT_NO_CAPTION))));
        assertNull(db.getGifEntries("cat_system"));
        // A null category with an empty recents set returns the 93 entries outside cat_system.
        assertEquals(93, db.getGifEntries(null, new LinkedHashSet<Long>()).size());
        assertNull(db.getRecentGifEntries(new LinkedHashSet<Long>()));
    }

    @Test
    public void gifEntryRowCallsWriteTheAppDatabaseAndFailWithSQLException() throws Exception {
        BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = app.db.helper.getWritableDatabase();
        GifEntry entry = new GifEntry(500, R.string.displayname_bruh, "cat_caption", false);

        assertFalse(entry.exists(db));
        // add stores the new row id in _id, which is why _id is positive afterwards.
        entry.add(db);
        assertTrue(entry._id > 0);
        assertTrue(entry.exists(db));

        entry.category = "cat_no_caption";
        entry.update_byLocalId(db);
        assertEquals("cat_no_caption", SQLiteDB.getGifEntry_byExternalId(db, 500).category);
        entry.isEnabled = true;
        // Setting _id to -1 means only the gif id, 500, can locate the row for
        // update_byExternalId.
        entry._id = -1;
        entry.update_byExternalId(db);
        GifEntry stored = app.db.getGifEntry_byExternalId(500);
        assertTrue(stored.isEnabled);
        assertEquals(R.string.displayname_bruh, stored.displayName);

        GifEntry missing = new GifEntry(501, R.string.displayname_bruh, "cat_caption");
        // This local id has no row, so both updates must throw rather than quietly change nothing.
        missing._id = 99999;
        try {
            missing.update_byLocalId(db);
            fail("update_byLocalId of a missing row");
        } catch (SQLException expected) {
        }
        try {
            missing.update_byExternalId(db);
            fail("update_byExternalId of a missing row");
        } catch (SQLException expected) {
        }
        // A second, read-only connection to the same file makes the insert fail.
        SQLiteDatabase readOnly = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            missing.add(readOnly);
            fail("add to a read-only database");
        } catch (SQLException expected) {
        } finally {
            readOnly.close();
        }
        // The failed add left no row for gif id 501.
        assertFalse(missing.exists(db));
    }
}
