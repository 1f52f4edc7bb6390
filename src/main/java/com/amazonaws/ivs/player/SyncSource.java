/*
 * Shares a playback target time with a list of SyncObserver objects. notifyTargetTimeChanged
 * stores the timestamp and passes it to each observer, and setConnected sends connect or
 * disconnect only when the flag actually changes. List changes and notifications hold this
 * object's monitor, so callbacks run while it is locked. Observers added while connected get an
 * immediate connected callback, and those removed while connected get a disconnected one.
 */
package com.amazonaws.ivs.player;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicLong;

class SyncSource {
    private final AtomicLong currentTimestamp = new AtomicLong(0);
    private final LinkedList<SyncObserver> observers = new LinkedList<>();
    private boolean isConnected = false;

    public void notifyTargetTimeChanged(long timestamp){
        synchronized (this) {
            currentTimestamp.set(timestamp);
            for (SyncObserver o: observers) {
                o.onTargetTimeChanged(this, timestamp);
            }
        }
    }

    public void addObserver(SyncObserver o) {
        synchronized (this) {
            observers.add(o);
            if(isConnected) o.onSyncSourceConnected(this);
        }
    }

    public void removeObserver(SyncObserver o) {
        synchronized (this) {
            observers.remove(o);
            if(isConnected) o.onSyncSourceDisconnected(this);
        }
    }

    public void clearObservers() {
        synchronized (this) {
            observers.clear();
        }
    }

    public void setConnected(boolean isConnected) {
        synchronized (this) {
            if (this.isConnected != isConnected) {
                this.isConnected = isConnected;
                if (isConnected) {
                    for (SyncObserver o: observers) {
                        o.onSyncSourceConnected(this);
                    }
                } else {
                    for (SyncObserver o: observers) {
                        o.onSyncSourceDisconnected(this);
                    }
                }
            }
        }
    }

    /**
     * Reads the last notified timestamp without the lock; it is 0 before any notification.
     */
    long getCurrentTimestamp() {
        return currentTimestamp.get();
    }
}
