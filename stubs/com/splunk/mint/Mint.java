/*
 * Stand-in for Splunk Mint's crash reporter, which no registry here serves. It keeps the extra
 * data that a crash report would carry, in memory; it reports nothing.
 */
package com.splunk.mint;

import java.util.HashMap;

public class Mint {
    private static final HashMap<String, Object> extraData = new HashMap<>();

    public static synchronized void addExtraData(String key, String value) {
        extraData.put(key, value);
    }

    public static synchronized void removeExtraData(String key) {
        extraData.remove(key);
    }
}
