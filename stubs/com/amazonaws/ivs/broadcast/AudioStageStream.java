// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** A remote participant's audio stream; it has no picture. */
public class AudioStageStream extends RemoteStageStream {
    AudioStageStream(Device device, String participantId) {
        super(device, new ParticipantInfo(participantId, "", false, false, false), Type.AUDIO);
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
