/*
 * Static app-wide settings: a free-version flag, a logging switch, the analytics id read by
 * BaseContext, a support address and social links. All are mutable public statics, so any code can
 * change them at runtime.
 */
package com.drarenix.eboticons;

public class Config {
    public static boolean isFree = true;

    public static boolean isLoggingEnabled = true;
    public static String MINT_KEY = "YOUR_MINT_KEY";
    public static String GOOGLEANALYTICS_ID = "YOUR_GOOGLE_ANALYTICS_ID";
    public static String SUPPORT_EMAIL = "contact@sampleapp.example";
    public static String ABOUT_URL = "http://www.sampleapp.example";
    public static String FACEBOOK_URL = "https://www.facebook.com/sampleapp";
    public static String YOUTUBE_URL = "http://www.youtube.com/user/sampleapp";
    public static String INSTAGRAM_URL = "http://www.instagram.com/sampleapp";
    public static String TWITTER_URL = "https://twitter.com/sampleapp";

}
