/*
 * Forwards MediaCodec input and output buffer availability to native code through a handle; errors
 * and format changes are ignored.
 */
package com.amazonaws.ivs.broadcast;

import android.media.MediaCodec;
import android.media.MediaFormat;

class CodecCallback extends MediaCodec.Callback {
    /**
     * Not final because release sets it to 0. Callbacks read it under the same lock, so release
     * cannot zero it while a native call is in progress, and callbacks that come after release
     * pass 0.
     */
    private long handle;

    CodecCallback(final long handle) {
        this.handle = handle;
    }

    private native void inputBufferAvailable(final long handle, final int index);
    private native void outputBufferAvailable(final long handle, final int index, final MediaCodec.BufferInfo info);

    @Override
    public void onInputBufferAvailable(final MediaCodec codec, final int index) {
        synchronized (this) {
            inputBufferAvailable(this.handle, index);
        }
    }

    @Override
    public void onOutputBufferAvailable(final MediaCodec codec, final int index, final MediaCodec.BufferInfo info) {
        synchronized (this) {
            outputBufferAvailable(this.handle, index, info);
        }
    }

    public void release() {
        synchronized (this) {
            this.handle = 0;
        }
    }

    @Override
    public void onError(final MediaCodec codec, final MediaCodec.CodecException e) {
    }

    @Override
    public void onOutputFormatChanged(final MediaCodec codec, final MediaFormat format) {
    }
}
