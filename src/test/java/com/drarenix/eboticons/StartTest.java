package com.drarenix.eboticons;

import static com.drarenix.eboticons.TestSupport.coloursShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.SplashActivity;
import com.drarenix.eboticons.gif.GifImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startFillsTheDatabaseThenSplashPlaysOnceAndOpensHome() throws Exception {
        BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("eboticons.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(95, DatabaseUtils.queryNumEntries(db, "gifEntries"));
        assertEquals(93, DatabaseUtils.queryNumEntries(db, "gifEntries", "category != 'cat_system'"));
        db.close();

        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GifImageView splash = (GifImageView) splashActivity.findViewById(R.id.splash);
        List<Integer> shown = coloursShown(splash, colours -> splashActivity.isFinishing());

        assertEquals(Arrays.asList(Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0xFD, 0xD8, 0x35), Color.rgb(0x1E, 0x88, 0xE5)), shown);
        assertTrue(splashActivity.isFinishing());
        Intent home = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
