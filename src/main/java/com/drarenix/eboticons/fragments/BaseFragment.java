/*
 * Shared base for the app's fragments: it resolves the hosting BaseActivity and the application's
 * BaseContext once the activity exists, logs lifecycle changes, and sends Google Analytics screen
 * and event hits. Subclasses supply the screen name used for tracking. The activity field is set
 * in onActivityCreated and onStart and cleared in onStop, so the tracking methods do nothing while
 * the fragment is stopped.
 */
package com.drarenix.eboticons.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.activities.BaseActivity;
import com.drarenix.eboticons.utils.Logger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public abstract class BaseFragment extends Fragment {
    protected BaseContext baseContext = null;
    protected ViewGroup contentView = null;

    /**
     * Null before onActivityCreated and after onStop; the tracking methods check it before use.
     */
    BaseActivity activity;

    public BaseFragment() {
    }

    public abstract String get_ga_screenName();

    public abstract String getFragmentName();

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getBaseActivity();
        // The application object must be a BaseContext, or this cast fails.
        baseContext = (BaseContext) activity.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set again here because onStop clears it, and onStart runs again when the fragment comes
        // back from being stopped.
        activity = getBaseActivity();
        Logger.log_e(this, "Fragment onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log_e(this, "Fragment onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log_e(this, "Fragment onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        activity = null;
        Logger.log_e(this, "Fragment onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a screen view under get_ga_screenName, then a share event labelled with the gif's URL
     * from the file manager and valued 1. Skipped when no active activity is attached.
     */
    public void ga_trackEboticonShare(long id) {
        if (activity != null && activity.isActive()) {
            String gifPath = activity.fileManager.getUrlForGif(id);
            Tracker t = baseContext.getTracker(BaseContext.TrackerName.APP_TRACKER);
            t.setScreenName(get_ga_screenName());
            t.send(new HitBuilders.AppViewBuilder().build());
            t.send(new HitBuilders.EventBuilder().setCategory("Eboticon Share").setAction("button_press").setLabel(gifPath).setValue(1).build());
            // Clears the screen name so hits sent later on this tracker do not carry this screen's
            // name.
            t.setScreenName(null);
        }
    }

    /**
     * Same sequence as share tracking, but with a rate click event and no label or value.
     */
    public void ga_trackRateClick() {
        if (activity != null && activity.isActive()) {
            Tracker t = baseContext.getTracker(BaseContext.TrackerName.APP_TRACKER);
            t.setScreenName(get_ga_screenName());
            t.send(new HitBuilders.AppViewBuilder().build());
            t.send(new HitBuilders.EventBuilder().setCategory("Eboticon Rate").setAction("click").build());
            t.setScreenName(null);
        }
    }
}
