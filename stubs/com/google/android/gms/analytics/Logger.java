/*
 * Stand-in for Google Analytics' logger setting, which no registry here serves: it keeps the
 * level it is given.
 */
package com.google.android.gms.analytics;

public class Logger {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
