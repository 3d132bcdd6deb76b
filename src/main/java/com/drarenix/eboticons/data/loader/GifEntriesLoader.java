/*
 * Background loader that reads gif entries from the SQLite database held by BaseContext and picks
 * the query from the category string. The two caption categories are filtered by category,
 * "recent" uses the ids kept in the permanent cache, and any other value returns every entry.
 */
package com.drarenix.eboticons.data.loader;

import android.content.Context;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.models.GifEntry;

import java.util.ArrayList;

public class GifEntriesLoader extends AbstractDataLoader<ArrayList<GifEntry>> {
    private BaseContext baseContext;
    private String category;

    public GifEntriesLoader(String categoryId, Context context) {
        super(context);
        category = categoryId;
        baseContext = (BaseContext) context.getApplicationContext();
    }

    @Override
    protected ArrayList<GifEntry> buildList() {
        ArrayList<GifEntry> gifs ;
        // category must be non-null, since equals is called on it directly.
        if (category.equals("cat_caption") || category.equals("cat_no_caption")) {
            gifs = baseContext.db.getGifEntries(category);
        } else if (category.equals("recent")) {
            gifs = baseContext.db.getRecentGifEntries(baseContext.permanentCache.recentGifIds);
        } else {
            gifs = baseContext.db.getGifEntries();
        }
        return gifs;
    }

}
