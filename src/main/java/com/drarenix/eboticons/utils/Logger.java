/*
 * Debug and error logging that Config can switch off; the tag is the caller's simple class name
 * and the message is the parts joined with no separator.
 */
package com.drarenix.eboticons.utils;

import android.util.Log;

import com.drarenix.eboticons.Config;

/**
 * Writes to android.util.Log under the caller's class name, only while Config.isLoggingEnabled.
 */
public class Logger {

    public static void log(Object caller, Object... parts) {
        if (Config.isLoggingEnabled) {
            Log.d(tag(caller), join(parts));
        }
    }

    public static void log_e(Object caller, Object... parts) {
        if (Config.isLoggingEnabled) {
            Log.e(tag(caller), join(parts));
        }
    }

    private static String tag(Object caller) {
        // caller must not be null; an anonymous class has an empty simple name, which gives an
        // empty tag.
        return caller.getClass().getSimpleName();
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // StringBuilder writes a null part as "null", so log(this, "id=", null) logs id=null.
            sb.append(part);
        }
        return sb.toString();
    }
}
