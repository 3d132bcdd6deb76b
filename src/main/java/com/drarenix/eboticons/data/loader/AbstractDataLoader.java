package com.drarenix.eboticons.data.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Builds its result off the main thread with buildList(); loading begins when the loader starts.
 */
public abstract class AbstractDataLoader<T> extends AsyncTaskLoader<T> {

    public AbstractDataLoader(Context context) {
        super(context);
    }

    protected abstract T buildList();

    @Override
    public T loadInBackground() {
        return buildList();
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }
}
