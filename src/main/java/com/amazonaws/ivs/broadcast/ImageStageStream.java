package com.amazonaws.ivs.broadcast;

/**
 * A StageStream associated with a RemoteParticipant. A RemoteParticipant
 * may have multiple AudioStageStreams and/or VideoStageStreams.
 */

public class ImageStageStream extends RemoteStageStream {

    /**
     * Private, so instances are not created with new from outside this class. The participant info
     * carries only the id, with empty strings and all flags false.
     */
    private ImageStageStream(Device device, String participantId) {
        super(device, new ParticipantInfo(participantId, "", false, false, false), Type.VIDEO);
    }

    /**
     * Retrieves a handle to an optional preview view for a stage participant.
     * The type of view returned corresponds to the type of device used to play the stage stream.
     * If it is an image source, this method will return an {@link ImagePreviewView}.
     * @return {@link ImagePreviewView}
     */
    @Override
    public ImagePreviewView getPreviewTextureView() {
        // The handler check runs before the device is read or cast.
        verifyOnHandler();
        // The cast throws ClassCastException if the device is not a SurfaceSource.
        return ((SurfaceSource)getDevice()).getPreviewView();
    }

    /**
     * For custom implementations of the device, this returns the optional preview view for a
     * stage participant which was assigned to the image device. For SurfaceViews, this
     * method will return an {@link ImagePreviewSurfaceView}.
     * @return {@link ImagePreviewSurfaceView}
     */
    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView() {
        verifyOnHandler();
        // Same cast as above; a device that is not a SurfaceSource throws here.
        return ((SurfaceSource)getDevice()).getPreviewSurfaceView();
    }

    /**
     * For custom implementations of the device, this method returns the optional preview view for a
     * stage participant which was assigned to the device as an {@link ImagePreviewSurfaceTarget}.
     * @return {@link ImagePreviewSurfaceTarget}
     */
    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget() {
        verifyOnHandler();
        // Same cast as above; a device that is not a SurfaceSource throws here.
        return ((SurfaceSource)getDevice()).getPreviewSurfaceTarget();
    }
}
