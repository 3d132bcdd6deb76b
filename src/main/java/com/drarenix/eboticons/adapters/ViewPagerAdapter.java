/*
 * Feeds a ViewPager one ViewPageFragment per GifEntry, built from the entry at that position plus
 * the grid type shared by all pages. FragmentStatePagerAdapter may drop and later rebuild pages,
 * so getItem creates a fresh fragment each time it is called.
 */
package com.drarenix.eboticons.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.drarenix.eboticons.fragments.ViewPageFragment;
import com.drarenix.eboticons.models.GifEntry;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<GifEntry> gifEntries = null;
    String gridType = null;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<GifEntry> gifEntries, String gridType) {
        super(fm);
        this.gifEntries = gifEntries;
        this.gridType = gridType;
    }

    @Override
    public Fragment getItem(int i) {
        return ViewPageFragment.newInstance(gifEntries.get(i), gridType);
    }

    @Override
    public int getCount() {
        // Page count is the list size, so an empty list gives a pager with no pages.
        return gifEntries.size();
    }
}
