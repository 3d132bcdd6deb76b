/*
 * Stand-in for a Google Analytics tracker, which no registry here serves. send() adds the
 * tracker's screen name to the hit and logs it under the tag "GoogleAnalytics"; nothing leaves the
 * device.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.TreeMap;
import java.util.Map;

public class Tracker {
    public static final String LOG_TAG = "GoogleAnalytics";
    private final String trackingId;
    private String screenName;
    private double sampleRate = 100;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setSampleRate(double percent) {
        sampleRate = percent;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> params = new TreeMap<>(hit);
        params.put("&tid", trackingId);
        if (screenName != null) {
            params.put("&cd", screenName);
        }
        Log.i(LOG_TAG, params.toString());
    }
}
