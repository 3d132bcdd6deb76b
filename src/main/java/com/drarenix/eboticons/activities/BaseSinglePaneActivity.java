/*
 * Subclasses supply the pane, which is added once into root_container of the single-pane layout.
 */
package com.drarenix.eboticons.activities;

import android.os.Bundle;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.fragments.BaseFragment;

/**
 * Shows the one fragment that onCreatePane builds, in a single full-screen container.
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

    protected abstract BaseFragment onCreatePane();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlepane);
        // On recreation the fragment manager restores the pane itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_container, onCreatePane())
                    .commit();
        }
    }
}
