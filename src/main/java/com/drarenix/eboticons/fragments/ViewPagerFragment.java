/*
 * Hosts a ViewPager of per-entry pages, built by ViewPagerAdapter from the entry list and grid
 * type passed as arguments, then moves to the starting page. The adapter gets the child fragment
 * manager, so the page fragments belong to this fragment.
 */
package com.drarenix.eboticons.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.adapters.ViewPagerAdapter;
import com.drarenix.eboticons.models.GifEntry;

import java.util.ArrayList;

public class ViewPagerFragment extends BaseFragment {
    ViewPagerAdapter viewPagerAdapter;
    ArrayList<GifEntry> gifEntries = new ArrayList<>();
    ViewPager viewPager = null;
    int page = 0;

    @Override
    public String getFragmentName() {
        return "ViewPagerFragment";
    }

    @Override
    public String get_ga_screenName() {
        return "Gifs Pager Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_vp01, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getInt gives 0 when the argument is absent, so the pager then opens on the first entry.
        page = getArguments().getInt("viewpagerPage");
        String gridType = getArguments().getString("gridType");
        // Unchecked cast: the argument must hold the ArrayList of entries that the grid passed
        // along.
        gifEntries = (ArrayList<GifEntry>) getArguments().getSerializable("gifEntries");
        viewPager = (ViewPager) contentView.findViewById(R.id.vp01_pager);
        // Keeps one page alive on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), gifEntries, gridType);
        viewPager.setAdapter(viewPagerAdapter);
        // Set after the adapter so that the position refers to its pages.
        viewPager.setCurrentItem(page);
    }
}
