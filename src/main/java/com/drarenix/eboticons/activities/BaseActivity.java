/*
 * Gives every screen the FileManager and MMSSender instances as public fields, fetched again on
 * each create and resume, and tracks whether the activity sits between onResume and onPause.
 */
package com.drarenix.eboticons.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.drarenix.eboticons.data.FileManager;
import com.drarenix.eboticons.mms.MMSSender;

/**
 * Base of every activity: binds the shared FileManager and MMSSender to the activity in front.
 */
public abstract class BaseActivity extends FragmentActivity {
    public FileManager fileManager;
    public MMSSender mmsSender;
    private boolean active = false;

    public abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bound before super.onCreate, so the fields are already set while FragmentActivity
        // restores saved fragments there.
        bindHelpers();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindHelpers();
        // Set only after the helpers are bound; onPause clears it before the platform's pause, so
        // isActive() is false from then on.
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    public boolean isActive() {
        return active;
    }

    private void bindHelpers() {
        fileManager = FileManager.getInstance(this);
        mmsSender = MMSSender.getInstance(this);
    }
}
