// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * An image device fed through a Surface (a camera, a remote participant's video, a custom source). Each preview it
 * gives is a new view over a texture of its own; no frame reaches it here, as there is no renderer.
 */
public abstract class SurfaceSource extends ImageDevice {
    protected final Context context;
    protected long handle;
    protected boolean shouldRotateOnConfigurationChanges;
    private final Handler mediaHandler;
    private final String tag;
    private Surface inputSurface;
    private SurfaceTexture surfaceTexture;
    private boolean valid = true;

    SurfaceSource(Context context, Surface inputSurface, SurfaceTexture surfaceTexture, Handler handler, String tag, long handle,
                  boolean requiresAlpha) {
        this.context = context;
        this.inputSurface = inputSurface;
        this.surfaceTexture = surfaceTexture;
        this.mediaHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.tag = tag;
        this.handle = handle;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    void setInputSurface(Surface surface, SurfaceTexture texture) {
        inputSurface = surface;
        surfaceTexture = texture;
    }

    public ImagePreviewView getPreviewView() {
        return new ImagePreviewView(context, new SurfaceTexture(false), handle);
    }

    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return new ImagePreviewSurfaceView(context);
    }

    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return new ImagePreviewSurfaceTarget();
    }

    void postToMediaHandler(Runnable runnable) {
        mediaHandler.post(runnable);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    void invalidate() {
        valid = false;
    }

    @Override
    long getHandle() {
        return handle;
    }

    @Override
    void open() throws Exception {
    }

    @Override
    void setRotation(float rotation) {
    }
}
