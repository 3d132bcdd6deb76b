/*
 * Key strings under which intents carry GIF entries, a grid type and a view-pager page.
 */
package com.drarenix.eboticons.utils;

public class IntentParams {
    public static final String GIF_ENTRY = "gifEntry";
    public static final String GIF_ENTRIES = "gifEntries";
    public static final String GRID_TYPE = "gridType";

    public static final String VIEPAGER_PAGE = "viewpagerPage";
}
