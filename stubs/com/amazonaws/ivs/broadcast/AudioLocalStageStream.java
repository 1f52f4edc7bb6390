// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** This device's audio (a microphone) as published to a stage; muting it sends silence. */
public class AudioLocalStageStream extends LocalStageStream {
    public AudioLocalStageStream(Device device) {
        super(device, null, null, Type.AUDIO);
    }

    @Override
    public void setMuted(boolean muted) {
        setMutedInternal(muted);
        long handle = getHandle();
        if (handle != 0) BroadcastCore.streamMuted(handle, Type.AUDIO, muted);
    }

    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        return null;
    }

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        return null;
    }

    @Override
    public ImagePreviewView getPreviewTextureView() {
        return null;
    }
}
