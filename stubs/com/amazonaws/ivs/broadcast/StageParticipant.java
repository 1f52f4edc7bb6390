// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

/** The stage's record of one participant: its streams, publish and subscribe state and mute flags. */
class StageParticipant {
    final ParticipantInfo info;
    final List<StageStream> streams = new ArrayList<>();
    Stage.PublishState publishState = Stage.PublishState.NOT_PUBLISHED;
    boolean hasReportedPublishStateAtLeastOnce;
    Stage.SubscribeState subscribeState = Stage.SubscribeState.NOT_SUBSCRIBED;
    Stage.SubscribeType desiredSubscribeType = Stage.SubscribeType.NONE;
    boolean audioMuted;
    boolean videoStopped;

    StageParticipant(ParticipantInfo info) {
        this.info = info;
    }

    boolean canPublish() {
        return info.canPublish;
    }

    boolean canSubscribe() {
        return info.canSubscribe;
    }
}
