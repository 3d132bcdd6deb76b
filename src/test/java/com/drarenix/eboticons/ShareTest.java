/*
 * Robolectric tests of sharing a GIF from the pager. The share menu item must start an ACTION_SEND
 * intent for a copy written to external storage, log a screen view and a share event, and record
 * the entry's id among the recents. The share helper builds the menu, clicks share and reads back
 * which entry was shared, and sharedFile turns that entry into the expected file path. setUp
 * empties the PermanentCache held by the application, so recents from one test do not leak into
 * the next. Other tests check that recents survive a fresh application start, that resuming the
 * pager deletes shared copies, and how the cache restores from stored preferences.
 */
package com.drarenix.eboticons;

import static com.drarenix.eboticons.TestSupport.currentPage;
import static com.drarenix.eboticons.TestSupport.name;
import static com.drarenix.eboticons.TestSupport.openFirstEnabledPage;
import static com.drarenix.eboticons.TestSupport.openGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.view.Window;
import android.widget.GridView;

import com.drarenix.eboticons.activities.phone.ViewPagerActivity;
import com.drarenix.eboticons.data.prefs.PermanentCache;
import com.drarenix.eboticons.data.prefs.SharedPreferencesCache;
import com.drarenix.eboticons.models.GifEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The application under test, cast to BaseContext so that its permanentCache field is
     * reachable.
     */
    BaseContext app;

    @Before
    public void startWithNoRecents() {
        // PermanentCache is a singleton that outlives a test.
        app = (BaseContext) RuntimeEnvironment.getApplication();
        app.permanentCache.reset();
    }

    /** Shares the pager's current page through its menu item and returns that entry. */
    static GifEntry share(ViewPagerActivity activity) {
        Menu menu = new RoboMenu(activity);
        // The menu is built by hand through onCreatePanelMenu, so the share item exists before it
        // is clicked.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertNotNull(menu.findItem(R.id.ac_share));
        shadowOf(activity).clickMenuItem(R.id.ac_share);
        // The shared entry is read from the visible page fragment's "gifEntry" argument, so
        // callers can work out the file name and the analytics label.
        return (GifEntry) currentPage(activity).getArguments().getSerializable("gifEntry");
    }

    static File sharedFile(GifEntry entry) {
        // The path the share step must write to: eboticons/<resource name>.gif under external
        // storage, with the name looked up in the app's gifResourceMap.
        return new File(Environment.getExternalStorageDirectory(), "eboticons/" + name(entry.id) + ".gif");
    }

    @Test
    public void shareSendsTheGifTracksItAndKeepsItAmongTheRecents() throws Exception {
        ViewPagerActivity activity = openFirstEnabledPage().get();
        GifEntry entry = share(activity);

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        File shared = sharedFile(entry);
        assertEquals(Uri.parse("file://" + shared.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A length equal to the bundled asset's shows that the whole GIF was copied.
        assertEquals(app.getAssets().openFd("gifs/" + name(entry.id) + ".gif").getLength(), shared.length());

        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GoogleAnalytics");
        // These are the last two hits logged under the tag: first a screen view of the All grid,
        // then the share event labelled with the asset path.
        assertEquals("{&cd=All, &t=screenview, &tid=YOUR_GOOGLE_ANALYTICS_ID}", hits.get(hits.size() - 2).msg);
        assertEquals("{&cd=All, &ea=button_press, &ec=Eboticon Share, &el=gifs/" + name(entry.id) + ".gif, &ev=1, &t=event, &tid=YOUR_GOOGLE_ANALYTICS_ID}",
                hits.get(hits.size() - 1).msg);

        // The recents hold exactly the shared id, because setUp emptied them.
        assertEquals(Collections.singletonList(entry.id), Arrays.asList(app.permanentCache.recentGifIds.toArray()));
    }

    @Test
    public void afterARestartTheRecentGridListsExactlyTheSharedEntries() throws Exception {
        GifEntry entry = share(openFirstEnabledPage().get());

        // Clearing the static instance and running onCreate again acts as a restart, so the
        // recents must come back from what was saved rather than from memory.
        PermanentCache.instance = null;
        app.onCreate();
        // Index 0 of Home's list opens the recent grid.
        GridView recent = (GridView) openGrid(0).findViewById(R.id.gridView);
        assertEquals(1, recent.getAdapter().getCount());
        assertEquals(entry.id, ((GifEntry) recent.getAdapter().getItem(0)).id);
    }

    @Test
    public void resumingAPageDeletesTheSharedGifs() throws Exception {
        ActivityController<ViewPagerActivity> pager = openFirstEnabledPage();
        File shared = sharedFile(share(pager.get()));
        assertTrue(shared.exists());

        // Pausing and then resuming the pager runs the cleanup that removes the shared copy.
        pager.pause().resume();
        assertFalse(shared.exists());
    }

    @Test
    public void aSystemImageIsSavedToExternalStorageToo() throws Exception {
        String uri = openFirstEnabledPage().get().fileManager.saveGifToSDCard(true, 9998L);
        File saved = new File(Environment.getExternalStorageDirectory(), "eboticons/splash.gif");
        assertEquals("file://" + saved.getPath(), uri);
        assertEquals(app.getAssets().openFd("splash.gif").getLength(), saved.length());
    }

    @Test
    public void resetAndRestoreLeaveNoRecentsWhereNoneAreStored() {
        PermanentCache cache = app.permanentCache;
        SharedPreferencesCache.PrefCache prefs = SharedPreferencesCache.getInstance(app).prefCache;

        cache.recentGifIds.add(27L);
        cache.save();
        // Reset must also clear what save stored, because the restore that follows still finds
        // nothing.
        cache.reset();
        assertTrue(cache.recentGifIds.isEmpty());
        cache.restore();
        assertTrue(cache.recentGifIds.isEmpty());

        // A missing value (null) and an unparseable list must both restore as empty. The [27]
        // restored just before is dropped, so restore replaces the set even when the stored input
        // is bad.
        for (String stored : new String[]{null, "[27, oops"}) {
            prefs.setStringSetting("recents", "[27]");
            cache.restore();
            assertEquals(1, cache.recentGifIds.size());
            prefs.setStringSetting("recents", stored);
            cache.restore();
            assertTrue(cache.recentGifIds.isEmpty());
        }
    }
}
