package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Provides a view for the Real-time customer
 * to display the camera preview.
 *
 */

public class ImagePreviewView extends TextureView {

    /**
     * Native handle passed to every native call below; release() sets it to 0.
     */
    private long handle;

    /**
     * Package-private, so only this package creates preview views around an existing
     * SurfaceTexture.
     */
    ImagePreviewView(Context context, SurfaceTexture surfaceTexture, long handle) {
        super(context);
        this.handle = handle;
        // Detach from GL otherwise, the TextureView will take over
        // the GL context on `setSurfaceTexture`
        surfaceTexture.detachFromGLContext();
        // associate the new [SurfaceTexture] for the ImagePreviewViews
        setSurfaceTexture(surfaceTexture);
        // add the surface texture listener
        setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, so this
     * listener is already set when the constructor registers it.
     */
    final SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            surfaceTextureSizeChangedImpl(handle, width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            surfaceTextureDestroyedImpl(handle);
            // Returning false tells TextureView not to release the SurfaceTexture itself;
            // releasing it is left to other code.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Allows the preview to appear mirrored in the view (on the x-axis).
     * This does not change the resulting broadcast stream image.
     */
    public void setMirrored(boolean enabled) {
        setMirroredImpl(handle, enabled);
    }

    // releases the reference to the participant as the preview view is being
    // removed
    void release() {
        synchronized (this) {
            // After this, later listener and setMirrored calls pass 0 instead of the old handle.
            handle = 0;
        }
    }

    private native void surfaceTextureDestroyedImpl(long handle);
    private native void surfaceTextureSizeChangedImpl(long handle, int width, int height);
    private native void setMirroredImpl(long handle, boolean enabled);

}
