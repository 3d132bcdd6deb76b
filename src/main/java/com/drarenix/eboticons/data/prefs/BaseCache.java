/*
 * Abstract contract for caches that save, restore and reset their own state.
 */
package com.drarenix.eboticons.data.prefs;

public abstract class BaseCache {
    public abstract void save();

    public abstract void restore();
    
    public abstract void reset();
}
