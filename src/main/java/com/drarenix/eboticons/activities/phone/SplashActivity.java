/*
 * Single-pane screen whose pane is a new SplashFragment with no arguments, named by the fixed
 * string "SplashActivity".
 */
package com.drarenix.eboticons.activities.phone;

import com.drarenix.eboticons.activities.BaseSinglePaneActivity;
import com.drarenix.eboticons.fragments.BaseFragment;
import com.drarenix.eboticons.fragments.SplashFragment;

public class SplashActivity extends BaseSinglePaneActivity {

    @Override
    protected BaseFragment onCreatePane() {
        return new SplashFragment();
    }

    @Override
    public String getScreenName() {
        return "SplashActivity";
    }
}
