/*
 * Holds one decoded audio output buffer together with its byte size, frame info and index. On
 * release it hands off to a callback supplied by its creator.
 */
package com.amazonaws.ivs.player;

import java.nio.ByteBuffer;

class DecodedAudioBuffer implements Releasable {
    final ByteBuffer buffer;
    final int bytesSize;
    final FrameInfo info;
    final int index;
    Releasable releaseCallback;

    DecodedAudioBuffer(ByteBuffer buffer, int bytesSize, FrameInfo info, int index, Releasable releaseCallback) {
        this.buffer = buffer;
        this.bytesSize = bytesSize;
        this.info = info;
        this.index = index;
        this.releaseCallback = releaseCallback;
    }

    @Override
    public void release() {
        // The field is read once into a local; a null callback makes release a no-op, and any
        // exception the callback throws is swallowed.
        Releasable releaseCallback = this.releaseCallback;
        if (releaseCallback != null) {
            try {
                releaseCallback.release();
            } catch (Exception ignored) {
            }
        }
    }
}
