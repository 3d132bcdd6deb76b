/*
 * Reports the end of an operation with a success flag and an untyped result.
 */
package com.drarenix.eboticons.utils;

public interface OnDoneCallback {
    public void onDone(boolean success, Object result);
}
