/*
 * Builds the home menu at runtime: onCreateView inflates an empty layout kept in contentView, and
 * onActivityCreated fills its home_list with one inflated button per entry, wiring each click to
 * open(). open() sends More to the More page and every other entry to GridViewActivity, passing
 * the entry's type so the grid knows what to list.
 */
package com.drarenix.eboticons.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.activities.phone.GridViewActivity;
import com.drarenix.eboticons.activities.phone.MorePageActivity;
import com.drarenix.eboticons.models.HomeListEntry;

/**
 * The home screen: one button per HomeListEntry.EntryType, in its order. The first four open
 * their grid, More opens the More page.
 */
public class HomeFragment extends BaseFragment {

    @Override
    public String getFragmentName() {
        return "HomeFragment";
    }

    @Override
    public String get_ga_screenName() {
        return "Home Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_home, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Array order is the on-screen order; BrowseTest checks the labels Recent, Caption, All,
        // No Caption, More in this sequence.
        HomeListEntry[] entries = {
                new HomeListEntry(HomeListEntry.EntryType.RECENT, R.string.label_recent, R.drawable.ic_home_recent),
                new HomeListEntry(HomeListEntry.EntryType.CAPTION, R.string.label_caption, R.drawable.ic_home_caption),
                new HomeListEntry(HomeListEntry.EntryType.ALL, R.string.label_all, R.drawable.ic_home_all),
                new HomeListEntry(HomeListEntry.EntryType.NO_CAPTION, R.string.label_no_caption, R.drawable.ic_home_no_caption),
                new HomeListEntry(HomeListEntry.EntryType.MORE, R.string.label_more, R.drawable.ic_home_more),
        };
        ViewGroup list = (ViewGroup) contentView.findViewById(R.id.home_list);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final HomeListEntry entry : entries) {
            // Inflated with attachToRoot false so the list's layout params apply, then added
            // explicitly below.
            View button = inflater.inflate(R.layout.item_home_button, list, false);
            TextView text = (TextView) button.findViewById(R.id.button_text);
            text.setText(entry.textResource);
            // The icon goes on the left only; the zeros leave top, right and bottom empty.
            text.setCompoundDrawablesWithIntrinsicBounds(entry.imageResource, 0, 0, 0);
            // The loop variable is final so each listener keeps its own entry.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(entry);
                }
            });
            list.addView(button);
        }
    }

    private void open(HomeListEntry entry) {
        Intent intent;
        if (entry.entryType.equals(HomeListEntry.EntryType.MORE)) {
            intent = new Intent(getBaseActivity(), MorePageActivity.class);
        } else {
            intent = new Intent(getBaseActivity(), GridViewActivity.class);
            // BrowseTest reads this extra as a string, expecting recent, cat_caption, all and
            // cat_no_caption for the first four buttons.
            intent.putExtra("gridType", entry.entryType);
        }
        startActivity(intent);
    }
}
