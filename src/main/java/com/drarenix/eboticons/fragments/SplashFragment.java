/*
 * Plays the splash gif and, when its animation ends, opens HomeActivity and finishes the hosting
 * activity. The action bar is hidden and the gif stream is loaded in onActivityCreated. Playback
 * starts with an end-of-animation callback in onResume and stops in onPause.
 */
package com.drarenix.eboticons.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.activities.phone.HomeActivity;
import com.drarenix.eboticons.data.DataManager;
import com.drarenix.eboticons.gif.GifImageView;

public class SplashFragment extends BaseFragment {
    GifImageView splash;

    @Override
    public String getFragmentName() {
        return "SplashFragment";
    }

    @Override
    public String get_ga_screenName() {
        return "Splash Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_splash, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity.getActionBar().hide();

        splash = (GifImageView) contentView.findViewById(R.id.splash);
        // The stream is resolved through the activity's file manager from the system image path
        // for the SPLASH gif.
        splash.setGifStream(activity.fileManager.getStreamForGif(activity.fileManager.getSystemImagePath(DataManager.SUPPORTED_GIFS.SPLASH)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here, not once, so a splash paused while playing plays on when resumed
        // (stop() drops the callback, which is set again).
        // Only the end of the animation matters; per-frame callbacks are ignored.
        splash.setAnimationCallback(new GifImageView.GifAnimationCallback() {
            @Override
            public void onFrameFinished(int currentFrame) {

            }

            @Override
            public void onAnimationFinished() {
                Intent intent = new Intent(getBaseActivity(), HomeActivity.class);
                // CLEAR_TOP drops any activities above an existing HomeActivity, and finishing
                // this activity keeps the splash out of the back stack, so pressing back from home
                // does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        splash.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start in onResume so the animation does not run while the fragment is paused.
        splash.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
