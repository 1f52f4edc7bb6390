/*
 * A SurfaceSource for one participant's video, whose descriptor is supplied at construction
 * instead of coming from the surface. createParticipantDescriptor builds descriptors for both the
 * audio and the video side of a participant. The two differ only in stream type, device type and
 * the audio or video wording in the URN and the friendly name.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;

class ParticipantImageSource extends SurfaceSource {

    private Handler handler;
    private final Descriptor deviceDescriptor;

    private ParticipantImageSource(Descriptor deviceDescriptor, Context context, Handler handler, String tag, long handle) {
        super(context, null, null, handler, tag, handle, false);
        this.deviceDescriptor = deviceDescriptor;
        this.handler = handler;
    }

    @Override
    public Descriptor getDescriptor() {
        return deviceDescriptor;
    }

    /**
     * Returns the participantId that createParticipantDescriptor stored as deviceId.
     */
    public String getParticipantId() {
        return deviceDescriptor.deviceId;
    }

    static Descriptor createParticipantDescriptor(String arn, String participantId, boolean isAudio) {
        final Descriptor.StreamType streamType = isAudio ? Descriptor.StreamType.PCM : Descriptor.StreamType.IMAGE;
        final Descriptor.StreamType[] streamTypes = {streamType};

        Descriptor deviceDescriptor = new Descriptor();
        deviceDescriptor.deviceId = participantId;
        // Example: participant p1's video gives the URN webrtc_source:p1:video and the friendly
        // name Participant p1 (Video).
        deviceDescriptor.urn = String.format("webrtc_source:%s:%s", participantId, isAudio ? "audio" : "video");
        deviceDescriptor.stageArn = arn;
        deviceDescriptor.streams = streamTypes;
        deviceDescriptor.position = Descriptor.Position.UNKNOWN;
        deviceDescriptor.friendlyName = String.format("Participant %s (%s)", participantId, isAudio ? "Audio" : "Video");
        deviceDescriptor.type = isAudio ? Descriptor.DeviceType.USER_AUDIO : Descriptor.DeviceType.USER_IMAGE;
        return deviceDescriptor;
    }
}
