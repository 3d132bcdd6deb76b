/*
 * Single-pane screen that hosts a ViewPagerFragment and returns a fixed screen name.
 */
package com.drarenix.eboticons.activities.phone;

import android.content.Intent;

import com.drarenix.eboticons.activities.BaseSinglePaneActivity;
import com.drarenix.eboticons.fragments.BaseFragment;
import com.drarenix.eboticons.fragments.ViewPagerFragment;

public class ViewPagerActivity extends BaseSinglePaneActivity {

    @Override
    protected BaseFragment onCreatePane() {
        BaseFragment f = new ViewPagerFragment();
        // The launching intent's extras become the fragment's arguments; getExtras gives null when
        // the intent carried none, leaving the fragment without arguments.
        Intent i = getIntent();
        if (i != null) {
            f.setArguments(i.getExtras());
        }
        return f;
    }

    @Override
    public String getScreenName() {
        return "ViewPagerActivity";
    }
}
