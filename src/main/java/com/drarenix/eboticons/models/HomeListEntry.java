/*
 * Holds one home-list row: a type string plus string and image resource ids; the CAPTION and
 * NO_CAPTION type values match the GifEntry.GifCategory strings of the same names.
 */
package com.drarenix.eboticons.models;

public class HomeListEntry {

    public String entryType;
    public int textResource;
    public int imageResource;

    public HomeListEntry(String type, int text, int image) {
        entryType = type;
        textResource = text;
        imageResource = image;
    }

    public interface EntryType {
        public static final String RECENT = "recent";
        public static final String CAPTION = "cat_caption";
        public static final String ALL = "all";
        public static final String NO_CAPTION = "cat_no_caption";
        public static final String MORE = "more";
    }
}
