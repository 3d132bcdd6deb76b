/*
 * Loads gif and still images from the app's assets and copies gifs into a folder on external
 * storage. Asset names come from BaseContext's gifResourceMap or systemImagesMap by id and are
 * wrapped as gifs/<name>.gif or stills/<name>.png. One shared instance exists; each getInstance
 * call binds it to the calling activity, whose assets and resources every read uses, and destroy
 * clears that binding. Decoded stills are cached per id for as long as the instance lives.
 */
package com.drarenix.eboticons.data;

import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.activities.BaseActivity;
import com.drarenix.eboticons.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FileManager {
    /**
     * Decoded stills keyed by gif id; nothing here removes entries, so repeat calls for one id
     * reuse the same Drawable.
     */
    HashMap<Long, Drawable> stillsCache = new HashMap<>();
    private BaseContext baseContext;
    private BaseActivity activity;
    private static FileManager instance = null;

    private FileManager(BaseActivity activity) {
        this.activity = activity;
        baseContext = (BaseContext) activity.getApplicationContext();
    }

    /**
     * The first call creates the instance; later calls keep its cache and only swap in the new
     * activity.
     */
    public static FileManager getInstance(BaseActivity activity) {
        if (instance == null) {
            instance = new FileManager(activity);
        } else {
            instance.setActivity(activity);
        }
        return instance;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        // A null activity keeps the previous baseContext, so the id maps stay readable after the
        // activity is detached.
        if (activity != null) {
            baseContext = (BaseContext) activity.getApplicationContext();
        }
    }

    public Drawable getDrawableForGif(long gifId) {
        Drawable drawable = null;
        String fileName = getUrlForGif(gifId);
        // try-with-resources closes the asset stream; when the asset can't be opened the
        // IOException is printed and null is returned.
        try (InputStream in = activity.getAssets().open(fileName)) {
            drawable = Drawable.createFromStream(in, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public Drawable getStillDrawableForGif(long gifId) {
        Drawable stillDrawable = null;
        if (stillsCache.containsKey(gifId)) {
            stillDrawable = stillsCache.get(gifId);
        } else {
            String fileName = getStillForGif(gifId);
            try (InputStream in = activity.getAssets().open(fileName)) {
                stillDrawable = Drawable.createFromStream(in, null);
                stillsCache.put(gifId,stillDrawable);
            } catch (IOException e) {
                e.printStackTrace();
                stillDrawable = getDrawableForGif(gifId);
            }
        }
        return stillDrawable;
    }

    public String getSystemImagePath(long id) {
        return baseContext.systemImagesMap.get(id);
    }

    public String getUrlForGif(long gifId) {
        // An id missing from the map concatenates as "null", giving gifs/null.gif, which then
        // fails to open; an id mapped to "wave" gives gifs/wave.gif.
        return "gifs/" + baseContext.gifResourceMap.get(gifId) + ".gif";
    }

    public String getStillForGif(long gifId) {
        return "stills/" + baseContext.gifResourceMap.get(gifId) + ".png";
    }

    /**
     * The caller owns the returned stream and must close it; null comes back when opening fails.
     */
    public InputStream getStreamForGif(String fileName) {
        InputStream stream = null;
        try {
            stream = activity.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }

    public InputStream getStreamForGif(boolean system, long gifId) {
        // With system set, the systemImagesMap value is used as the asset path as-is, with no
        // gifs/ prefix or .gif suffix.
        return getStreamForGif(system ? getSystemImagePath(gifId) : getUrlForGif(gifId));
    }

    public String getSDCardPathForGif(long gifId) {
        String fileName = baseContext.gifResourceMap.get(gifId) + ".gif";
        return getPathForGif(fileName);
    }

    public String getPathForGif(String fileName) {
        String sdcardPath = null;
        // mkdirs returns false when the folder already exists, so isDirectory covers that case;
        // null is returned when neither holds.
        String path = Environment.getExternalStorageDirectory() + "/eboticons" ;
        File dir = new File(path);
        if (dir.mkdirs() || dir.isDirectory()) {
            sdcardPath = path + File.separator + fileName;
        }
        return sdcardPath;
    }

    public boolean deleteFile(String path) {
        File file = new File(path);
        return file.delete();
    }

    public String saveGifToSDCard(boolean system,long gifId){
        String sdcardPath;
        if(system){
            // System images use their mapped path as the file name, while ordinary gifs use
            // <name>.gif.
            sdcardPath = getPathForGif(getSystemImagePath(gifId));
        }else{
            sdcardPath = getSDCardPathForGif(gifId) ;
        }
        if (sdcardPath != null) {
            try {
                copyGifToPath(system,gifId,sdcardPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            sdcardPath = "file://" + sdcardPath;
        }
        return sdcardPath;
    }

    public void copyGifToPath(boolean system, long gifId, String path) throws IOException {
        InputStream in = getStreamForGif(system,gifId);
        Utils.copyStreamToPath(in,path);
    }

    public void copyResToPath(int id,String path) throws IOException {
        // openRawResource throws the unchecked Resources.NotFoundException for an unknown id, not
        // IOException.
        InputStream in = activity.getResources().openRawResource(id);
        Utils.copyStreamToPath(in,path);
    }

    public void destroy() {
        // Only the activity is cleared; baseContext and the stills cache stay, and any asset read
        // before the next getInstance or setActivity throws NullPointerException.
        activity = null;
    }
}
