/*
 * Single-pane screen whose pane is a new MorePageFragment with no arguments, named by the fixed
 * string "MorePageActivity".
 */
package com.drarenix.eboticons.activities.phone;

import com.drarenix.eboticons.activities.BaseSinglePaneActivity;
import com.drarenix.eboticons.fragments.BaseFragment;
import com.drarenix.eboticons.fragments.MorePageFragment;

public class MorePageActivity extends BaseSinglePaneActivity {

    @Override
    protected BaseFragment onCreatePane() {
        return new MorePageFragment();
    }

    @Override
    public String getScreenName() {
        return "MorePageActivity";
    }
}
