package com.drarenix.eboticons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.SplashActivity;
import com.drarenix.eboticons.gif.GifImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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
        ArrayList<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 200 && !splashActivity.isFinishing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (splash.getDrawable() != null) {
                int colour = ((BitmapDrawable) splash.getDrawable()).getBitmap().getPixel(0, 0);
                if (shown.isEmpty() || shown.get(shown.size() - 1) != colour) {
                    shown.add(colour);
                }
            }
        }

        assertEquals(Arrays.asList(Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0xFD, 0xD8, 0x35), Color.rgb(0x1E, 0x88, 0xE5)), shown);
        assertTrue(splashActivity.isFinishing());
        Intent home = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
