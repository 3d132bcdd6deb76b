/*
 * Backs a grid of gif entries: each cell reuses or inflates the given layout and shows the still
 * that the activity's FileManager returns for the entry's id.
 */
package com.drarenix.eboticons.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.drarenix.eboticons.R;
import com.drarenix.eboticons.activities.BaseActivity;
import com.drarenix.eboticons.models.GifEntry;

import java.util.ArrayList;

/**
 * One cell per gif entry, showing the entry's still image.
 */
public class GifEntriesGridAdapter extends ArrayAdapter<GifEntry> {
    private BaseActivity activity;
    private int layoutResource;

    public GifEntriesGridAdapter(BaseActivity activity, int layoutResource, ArrayList<GifEntry> gifEntries) {
        super(activity, layoutResource, gifEntries);
        this.activity = activity;
        this.layoutResource = layoutResource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only a null convertView inflates a new one, not yet
        // attached to parent.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(layoutResource, parent, false);
        }
        ImageView still = (ImageView) row.findViewById(R.id.item_image);
        // Needs activity.fileManager to be set, which BaseActivity does in onCreate and again in
        // onResume.
        still.setImageDrawable(activity.fileManager.getStillDrawableForGif(getItem(position).id));
        return row;
    }
}
