/*
 * Holds the list of recently shared gif ids and persists it as a JSON array string under the
 * "recents" key of the preferences store from SharedPreferencesCache. getInstance creates the
 * instance on its first call and returns the same one afterwards. restore rebuilds the set from
 * storage, save writes it back, and reset empties it and saves at once.
 */
package com.drarenix.eboticons.data.prefs;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.utils.Logger;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;

public class PermanentCache extends BaseCache {
    public static PermanentCache instance = null;
    private SharedPreferencesCache preferencesCache = null;

    /**
     * Insertion-ordered, so ids keep the order in which they were first added, and adding an id
     * again leaves it in its old position.
     */
    public LinkedHashSet<Long> recentGifIds = new LinkedHashSet<>();
    public String recents = "";

    private PermanentCache(BaseContext baseContext) {
        this.preferencesCache = SharedPreferencesCache.getInstance(baseContext);
    }

    public static PermanentCache getInstance(BaseContext baseContext) {
        if (instance == null) {
            instance = new PermanentCache(baseContext);
        }
        return instance;
    }

    @Override
    public void save() {
        JSONArray jsonArray = new JSONArray(recentGifIds);
        Logger.log(this, "writing " + jsonArray);
        preferencesCache.prefCache.setStringSetting("recents", jsonArray.toString());
    }

    @Override
    public void restore() {
        String recentsJson = this.preferencesCache.prefCache.getStringSetting("recents");
        // Replaced before reading, so a missing key leaves an empty set; a JSON error stops
        // parsing and keeps whatever ids were read before it.
        recentGifIds = new LinkedHashSet<>();
        if (recentsJson != null) {
            try {
                JSONArray jsonArray = new JSONArray(recentsJson);
                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                    // Each element goes through toString before parsing, so ids stored as JSON
                    // numbers or as numeric strings both parse.
                    recentGifIds.add(Long.parseLong(jsonArray.get(i).toString()));
                }
                Logger.log(this, "recentGifIds ", Arrays.asList(recentGifIds));
            } catch (JSONException ignored) {

            }
        }
    }

    @Override
    public void reset() {
        recents = "";
        recentGifIds.clear();
        // Saving writes an empty array, so the cleared state survives a restart.
        save();
    }
}
