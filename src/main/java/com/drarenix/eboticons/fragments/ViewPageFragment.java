/*
 * Shows one gif entry as a page of the pager, playing it while visible and offering a share action
 * in the options menu. newInstance packs the entry and grid type into arguments; onActivityCreated
 * reads the entry, opens its gif stream and starts playback. Sharing sends the gif through the
 * activity's mmsSender, records an analytics event, and adds the id to the persistent recents
 * before saving them. Playback starts in onStart, in onResume and when the page is shown, and
 * stops in onPause and when it is hidden.
 */
package com.drarenix.eboticons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.activities.BaseActivity;
import com.drarenix.eboticons.gif.GifImageView;
import com.drarenix.eboticons.models.GifEntry;

import java.io.InputStream;

public class ViewPageFragment extends BaseFragment {
    //static
    public static ViewPageFragment newInstance(GifEntry gifEntry, String gridType) {
        ViewPageFragment pageFragment = new ViewPageFragment();
        Bundle params = new Bundle();
        params.putSerializable("gifEntry", gifEntry);
        params.putSerializable("gridType", gridType);
        pageFragment.setArguments(params);
        return pageFragment;
    }

    //instance member
    BaseActivity activity = null;
    GifImageView gifImageView = null;
    GifEntry gifEntry = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and for the share item to appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gif_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // gifEntry is only set in onActivityCreated, so this check guards against its being unset.
        if (item.getItemId() == R.id.ac_share && gifEntry != null) {
            activity.mmsSender.sendGif(gifEntry.id);
            ga_trackEboticonShare(gifEntry.id);
            // A re-shared id keeps its first position in the LinkedHashSet. Saving right away
            // persists the recents even if the app is killed afterwards.
            baseContext.permanentCache.recentGifIds.add(gifEntry.id);
            baseContext.permanentCache.save();
        }
        // Returns the superclass result, so the share item is not reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFragmentName() {
        return "ViewPageFragment";
    }

    @Override
    public String get_ga_screenName() {
        // This default is kept when there are no arguments or the grid type is not one of the four
        // known values.
        String ga_name = "Gif Page Screen";
        Bundle arguments = getArguments();
        if (arguments != null) {
            String gridType = arguments.getString("gridType");
            if (gridType.equals("all")) {
                ga_name = "All";
            }
            if (gridType.equals("cat_caption")) {
                ga_name = "Caption";
            }
            if (gridType.equals("cat_no_caption")) {
                ga_name = "No Caption";
            }
            if (gridType.equals("recent")) {
                ga_name = "Recent";
            }
        }
        return ga_name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_item_vp, container, false);
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops the animation while the page is hidden so it does not run off screen.
        if (hidden) {
            gifImageView.stop();
        } else {
            gifImageView.start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getBaseActivity();

        gifImageView = (GifImageView) contentView.findViewById(R.id.vp_item_image);
        // Read from the arguments set by newInstance.
        gifEntry = (GifEntry) getArguments().getSerializable("gifEntry");
        InputStream gifStream = getBaseActivity().fileManager.getStreamForGif(false, gifEntry.id);

        gifImageView.setGifEntry(gifEntry);
        gifImageView.setGifStream(gifStream);
        gifImageView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        gifImageView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        gifImageView.start();
        activity.mmsSender.cleanExternalStorage();

    }

    @Override
    public void onStart() {
        super.onStart();
        // start is also called from onResume and onActivityCreated, so it runs more than once
        // during a normal start-up.
        gifImageView.start();
    }
}
