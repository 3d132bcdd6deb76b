/*
 * Application subclass that holds process-wide state. On startup it restores the permanent cache,
 * opens the SQLite database and then asks DataManager to set up the gif entries. The two
 * id-to-name maps are read by FileManager to build asset paths, and GifEntriesLoader reads the
 * database and cache from here. Analytics trackers are made on first request and then reused.
 */
package com.drarenix.eboticons;

import android.app.Application;

import com.drarenix.eboticons.data.DataManager;
import com.drarenix.eboticons.data.prefs.PermanentCache;
import com.drarenix.eboticons.data.sqlite.SQLiteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class BaseContext extends Application {
    public PermanentCache permanentCache;
    public SQLiteDB db;
    public HashMap<Long, String> systemImagesMap = new HashMap<>();
    public HashMap<Long, String> gifResourceMap = new HashMap<>();
    /**
     * One tracker per name, filled lazily by getTracker.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<BaseContext.TrackerName, Tracker>();


    public enum TrackerName {
        APP_TRACKER,
    }

    /**
     * Synchronized so two threads asking at once can't both build a tracker for the same name;
     * TrackerName has only APP_TRACKER, so that branch always runs.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setLocalDispatchPeriod(20);
            analytics.getLogger().setLogLevel(3);

            Tracker t = null;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(Config.GOOGLEANALYTICS_ID);
                // The sample rate is a percentage, so about half of clients send hits.
                t.setSampleRate(50.0d);
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        permanentCache = PermanentCache.getInstance(this);
        permanentCache.restore();
        db = new SQLiteDB(this);
        initGifEntries();
    }

    private void initGifEntries() {
        DataManager.initGifEntriesDatabase(this);
    }
}
