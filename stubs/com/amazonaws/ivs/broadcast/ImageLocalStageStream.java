// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** This device's images (a camera) as published to a stage; muting it sends blank frames. */
public class ImageLocalStageStream extends LocalStageStream {
    public ImageLocalStageStream(Device device) {
        super(device, null, Type.VIDEO);
    }

    @Override
    public void setMuted(boolean muted) {
        setMutedInternal(muted);
        long handle = getHandle();
        if (handle != 0) BroadcastCore.streamMuted(handle, Type.VIDEO, muted);
    }

    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return ((SurfaceSource) getDevice()).getPreviewSurfaceTarget();
    }

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return ((SurfaceSource) getDevice()).getPreviewSurfaceView();
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        return ((SurfaceSource) getDevice()).getPreviewView();
    }
}
