/*
 * Shows the gif entries for one grid type in a GridView, loading them in the background with
 * GifEntriesLoader through the activity's loader manager. The grid type comes from the "gridType"
 * argument and decides both the loader's query and the analytics screen name. Tapping an enabled
 * entry opens ViewPagerActivity at that position with the whole loaded list; tapping a disabled
 * one offers to open the Play Store listing instead.
 */
package com.drarenix.eboticons.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.activities.phone.ViewPagerActivity;
import com.drarenix.eboticons.adapters.GifEntriesGridAdapter;
import com.drarenix.eboticons.data.loader.GifEntriesLoader;
import com.drarenix.eboticons.models.GifEntry;
import com.drarenix.eboticons.utils.Utils;

import java.util.ArrayList;

public class GridViewFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<ArrayList<GifEntry>> {
    private static final int LOADER_ID = 1001;

    private GridView gridView;
    private GifEntriesGridAdapter customGridAdapter;
    ArrayList<GifEntry> gifEntriesArray = new ArrayList<>();
    /**
     * Default until onActivityCreated replaces it with the argument, which is null if the argument
     * is missing.
     */
    String gridType = "all";

    @Override
    public String getFragmentName() {
        return "GridViewFragment";
    }

    @Override
    public String get_ga_screenName() {
        // Maps the four known grid types to screen names; any other value, or null, gives null.
        if (gridType != null) {
            if (gridType.equals("all")) {
                return "All";
            }
            if (gridType.equals("cat_caption")) {
                return "Caption";
            }
            if (gridType.equals("cat_no_caption")) {
                return "No Caption";
            }
            if (gridType.equals("recent")) {
                return "Recent";
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(R.layout.fragment_g01, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        gridType = getArguments().getString("gridType");

        gridView = (GridView) contentView.findViewById(R.id.gridView);
        // The adapter starts with the field's list; onLoadFinished later refills the adapter
        // through clear and addAll.
        customGridAdapter = new GifEntriesGridAdapter(getBaseActivity(), R.layout.item_grid_row, gifEntriesArray);
        gridView.setAdapter(customGridAdapter);

        // Runs after gridType is set because onCreateLoader reads it. The id is fixed and the
        // manager belongs to the activity, so every GridViewFragment in one activity uses the same
        // loader id.
        Utils.initOrRestartLoader(getActivity().getSupportLoaderManager(), LOADER_ID, null, this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // After a load, both the adapter and gifEntriesArray hold the same data, so this
                // position is also the index into the list passed below.
                GifEntry gifEntry = customGridAdapter.getItem(position);
                if (gifEntry.isEnabled) {
                    Intent intent = new Intent(getBaseActivity(), ViewPagerActivity.class);
                    // Passes the whole list, which goes into the extra as a Serializable, plus the
                    // tapped position so the pager opens on that entry.
                    intent.putExtra("gifEntries", gifEntriesArray);
                    intent.putExtra("viewpagerPage", position);
                    intent.putExtra("gridType", gridType);
                    startActivity(intent);
                } else {
                    // Uses the activity field from BaseFragment, which is set while the fragment
                    // is started.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle(R.string.label_eboticon_not_available);
                    dialogBuilder.setMessage(R.string.label_premium_download);
                    dialogBuilder.setPositiveButton(R.string.label_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the store listing for this package name.
                            Utils.openPlayStore(activity, "com.drarenix.eboticons");
                            dialog.dismiss();
                        }
                    });

                    dialogBuilder.setNegativeButton(R.string.label_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public Loader<ArrayList<GifEntry>> onCreateLoader(int id, Bundle args) {
        // Built from the current gridType and baseContext, both set in onActivityCreated before
        // the loader is started.
        return new GifEntriesLoader(gridType, baseContext);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<GifEntry>> loader, ArrayList<GifEntry> data) {
        // Cleared first so a reload replaces the items rather than appending to them. A null
        // result leaves the grid empty and gifEntriesArray null.
        customGridAdapter.clear();
        gifEntriesArray = data;
        if (data != null) {
            customGridAdapter.addAll(data);
            customGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<GifEntry>> loader) {

    }
}
