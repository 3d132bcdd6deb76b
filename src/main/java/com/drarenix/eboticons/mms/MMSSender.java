/*
 * Shares GIFs through an ACTION_SEND intent from one shared instance tied to whichever
 * BaseActivity last asked for it. sendGif records the id, has that activity's fileManager save the
 * GIF to external storage and hands the returned path to send, which wraps it as a stream Uri.
 * cleanExternalStorage later deletes the file for each recorded id, so both depend on the activity
 * set by getInstance or setActivity.
 */
package com.drarenix.eboticons.mms;

import android.content.Intent;
import android.net.Uri;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.activities.BaseActivity;

import java.util.ArrayList;

public class MMSSender {

    public interface CONTENT_TYPE {
        int GIF = 0;
    }

    private static MMSSender instance = null;
    private MMSSender(BaseActivity activity) {
        this.activity = activity;
        this.baseContext = (BaseContext) activity.getApplicationContext();
    }

    BaseActivity activity;
    BaseContext baseContext;

    public void setActivity(BaseActivity activity){
        this.activity = activity;
        if (activity!= null)
            this.baseContext = (BaseContext) activity.getApplicationContext();
    }

    /**
     * Creates the single instance lazily; later calls rebind it to the given activity instead of
     * creating another.
     */
    public static MMSSender getInstance(BaseActivity activity) {
        if (instance == null) {
            instance =  new MMSSender(activity);
        }else{
            instance.setActivity(activity);
        }
        return instance;
    }

    /**
     * Ids of every GIF sent, one entry per send, repeats included.
     */
    private ArrayList<Long> sentGifs = new ArrayList<>();

    public void sendGif(long id){
        sentGifs.add(id);
        String address = activity.fileManager.saveGifToSDCard(false, id);
        send(CONTENT_TYPE.GIF, address);
    }

    public void cleanExternalStorage(){
        if (sentGifs!= null){
            for (Long gifId : sentGifs){
                String  path= activity.fileManager.getSDCardPathForGif(gifId);
                activity.fileManager.deleteFile(path);
            }
        }
    }

    public void send(int contentType, String path) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        switch (contentType){
            case CONTENT_TYPE.GIF :
                sendIntent.setType("image/gif"); // This is the mime type for gif
                break;
        }
        activity.startActivity(sendIntent);
    }

    public void destroy() {
        this.activity = null;
    }
}
