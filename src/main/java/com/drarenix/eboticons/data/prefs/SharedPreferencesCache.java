/*
 * Lazily creates one PrefCache over the private "eboticons" preferences file and hands the same
 * instance to every caller, who reads and writes string settings through it.
 */
package com.drarenix.eboticons.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarenix.eboticons.BaseContext;

/**
 * Single instance over the app's SharedPreferences.
 */
public class SharedPreferencesCache {
    private static SharedPreferencesCache instance = null;
    public PrefCache prefCache;

    private SharedPreferencesCache(BaseContext baseContext) {
        prefCache = new PrefCache(baseContext.getSharedPreferences("eboticons", Context.MODE_PRIVATE));
    }

    public static SharedPreferencesCache getInstance(BaseContext baseContext) {
        // Only the first call's context is used; later contexts are ignored once the instance
        // exists.
        if (instance == null) {
            instance = new SharedPreferencesCache(baseContext);
        }
        return instance;
    }

    public static class PrefCache {
        private final SharedPreferences preferences;

        PrefCache(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void setStringSetting(String key, String value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after sees the new value.
            preferences.edit().putString(key, value).apply();
        }

        /**
         * Null when the key was never set.
         */
        public String getStringSetting(String key) {
            return preferences.getString(key, null);
        }
    }
}
