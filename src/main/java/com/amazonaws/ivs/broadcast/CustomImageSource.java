package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

/**
 * A custom source of video frames backed by a {@link android.view.Surface}.
 * <p>
 * {@link #release()} can be called to free the native resources of this source.
 */
public class CustomImageSource extends SurfaceSource implements Releasable {
    /** @noinspection SameParameterValue*/
    protected CustomImageSource(final Context context, final Surface inputSurface, final SurfaceTexture surfaceTexture, final Handler customHandler, final String name, final long handle, final boolean requiresAlpha) {
        super(context, inputSurface, surfaceTexture, customHandler, name, handle, requiresAlpha);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (this.handle != 0) {
                Logging.e("CustomImageSource not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Invalidates the {@link CustomImageSource}, clears its input surface and releases its native resources.
     */
    @Override
    public void release() {
        synchronized (this) {
            if (this.handle != 0) {
                Logging.v("CustomImageSource release, posting to MediaHandlerThread");
                // The handle is cleared under the lock before posting, so a second call or the
                // finalizer posts nothing more. The native release is keyed by URN, not by handle.
                final long lastHandle = this.handle;
                this.handle = 0;
                invalidate();
                // The source is invalidated and its input surface cleared before the native
                // release is queued.
                setInputSurface(null,null);

                // The native release runs on the media handler thread
                postToMediaHandler(() -> {
                    // The URN is read when the task runs on the media handler thread, not when
                    // release() was called.
                    final String descriptorURN = getDescriptor().urn;
                    Logging.v("CustomImageSource " + descriptorURN + " release, running on MediaHandlerThread");
                    releaseImpl(descriptorURN);
                });
            }
        }
    }

    private native void releaseImpl(final String callingURN);
}
