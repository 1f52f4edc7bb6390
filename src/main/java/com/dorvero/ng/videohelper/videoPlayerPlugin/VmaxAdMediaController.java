package com.dorvero.ng.videohelper.videoPlayerPlugin;

/**
 * The playback controls a video player plugin drives its media player through.
 */
public interface VmaxAdMediaController {
    void start();

    void pause();

    void resume();

    void expand();

    void collapse();

    void close();

    void release();
}
