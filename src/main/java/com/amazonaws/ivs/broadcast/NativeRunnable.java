/*
 * Runs a native callback identified by a handle. invalidate zeroes that handle under the same
 * lock, so any later run does nothing.
 */
package com.amazonaws.ivs.broadcast;

class NativeRunnable implements Runnable {
    long handle;

    NativeRunnable(long h) {
        handle = h;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (handle != 0) {
                runNative(handle);
            }
        }
    }

    public void invalidate() {
        synchronized (this) {
            handle = 0;
        }
    }

    private native void runNative(long h);
}
