/*
 * Single-pane screen whose pane is a new HomeFragment with no arguments, named by the fixed string
 * "HomeActivity".
 */
package com.drarenix.eboticons.activities.phone;

import com.drarenix.eboticons.activities.BaseSinglePaneActivity;
import com.drarenix.eboticons.fragments.BaseFragment;
import com.drarenix.eboticons.fragments.HomeFragment;

public class HomeActivity extends BaseSinglePaneActivity {

    @Override
    protected BaseFragment onCreatePane() {
        return new HomeFragment();
    }

    @Override
    public String getScreenName() {
        return "HomeActivity";
    }
}
