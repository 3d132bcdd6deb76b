/*
 * Robolectric tests of app start. The application fills eboticons.db during startup, and
 * SplashActivity plays the splash GIF's frames once before it finishes and starts HomeActivity.
 * The second test pauses the splash mid-animation and checks that it holds while paused and then
 * completes after a resume.
 */
package com.drarenix.eboticons;

import static com.drarenix.eboticons.TestSupport.coloursShown;
import static com.drarenix.eboticons.TestSupport.idleUntil;
import static com.drarenix.eboticons.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;

import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.activities.phone.SplashActivity;
import com.drarenix.eboticons.gif.GifImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startFillsTheDatabaseThenSplashPlaysOnceAndOpensHome() throws Exception {
        BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();
        // The database file is opened read-only straight from its path, so the counts reflect what
        // startup wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("eboticons.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(95, DatabaseUtils.queryNumEntries(db, "gifEntries"));
        // Two of the 95 rows are in cat_system.
        assertEquals(93, DatabaseUtils.queryNumEntries(db, "gifEntries", "category != 'cat_system'"));
        db.close();

        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GifImageView splash = (GifImageView) splashActivity.findViewById(R.id.splash);
        // Collects each new colour until the activity finishes. Three colours in order mean one
        // pass over the three frames with no loop back to the first.
        List<Integer> shown = coloursShown(splash, colours -> splashActivity.isFinishing());

        assertEquals(Arrays.asList(Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0xFD, 0xD8, 0x35), Color.rgb(0x1E, 0x88, 0xE5)), shown);
        assertTrue(splashActivity.isFinishing());
        Intent home = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aSplashPausedWhilePlayingPlaysOnWhenResumedAndOpensHome() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        GifImageView splash = (GifImageView) controller.get().findViewById(R.id.splash);
        // Waits only until the first frame is shown, so the pause lands while the splash is
        // playing.
        coloursShown(splash, colours -> colours.size() == 1);

        controller.pause();
        // Ten simulated seconds while paused must not let the splash finish by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(controller.get().isFinishing());

        controller.resume();
        // idleUntil gives up after 1000 steps, so a splash that never completes fails here instead
        // of hanging.
        assertTrue(idleUntil(() -> controller.get().isFinishing()));
        assertEquals(HomeActivity.class.getName(), target(shadowOf(controller.get()).getNextStartedActivity()));
    }
}
