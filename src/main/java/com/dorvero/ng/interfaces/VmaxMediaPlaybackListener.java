package com.dorvero.ng.interfaces;

/**
 * A player whose position the playback tracker reads, and that hears each progress tick.
 */
public interface VmaxMediaPlaybackListener {
    long getCurrentPosition();

    long getDuration();

    void onProgressUpdate(long current, long duration);
}
