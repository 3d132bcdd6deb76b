package com.drarenix.eboticons.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Copies the whole stream to the file at path, replacing it, and closes both.
     */
    public static void copyStreamToPath(InputStream in, String path) throws IOException {
        OutputStream out = new FileOutputStream(path);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Restarts the loader when one with this id already exists, so it loads again; otherwise
     * creates it.
     */
    public static <T> void initOrRestartLoader(LoaderManager loaderManager, int id, Bundle args, LoaderManager.LoaderCallbacks<T> callbacks) {
        if (loaderManager.getLoader(id) == null) {
            loaderManager.initLoader(id, args, callbacks);
        } else {
            loaderManager.restartLoader(id, args, callbacks);
        }
    }

    public static void openPlayStore(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * Calls back once, after the next layout of view, then unregisters.
     */
    public static void globalLayoutOnce(final ViewGroup view, final OnGlobalLayoutCallback callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onGlobalLayout(view);
            }
        });
    }

    public interface OnGlobalLayoutCallback {
        void onGlobalLayout(ViewGroup view);
    }
}
