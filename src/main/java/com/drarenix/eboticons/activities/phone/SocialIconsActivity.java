/*
 * Single-pane screen whose pane is a new SocialIconsFragment with no arguments, named by the fixed
 * string "SocialIconsActivity".
 */
package com.drarenix.eboticons.activities.phone;

import com.drarenix.eboticons.activities.BaseSinglePaneActivity;
import com.drarenix.eboticons.fragments.BaseFragment;
import com.drarenix.eboticons.fragments.SocialIconsFragment;

public class SocialIconsActivity extends BaseSinglePaneActivity {

    @Override
    protected BaseFragment onCreatePane() {
        return new SocialIconsFragment();
    }

    @Override
    public String getScreenName() {
        return "SocialIconsActivity";
    }
}
