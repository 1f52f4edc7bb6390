// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.util.List;

/** Gets a stage's events: its connection, its participants and their streams. */
public interface StageRenderer {
    void onError(BroadcastException exception);

    void onConnectionStateChanged(Stage stage, Stage.ConnectionState state, BroadcastException exception);

    void onParticipantJoined(Stage stage, ParticipantInfo participantInfo);

    void onParticipantLeft(Stage stage, ParticipantInfo participantInfo);

    default void onParticipantPublishStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.PublishState publishState) {}

    default void onParticipantSubscribeStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.SubscribeState subscribeState) {}

    void onStreamsAdded(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsRemoved(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsMutedChanged(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    default void onStreamLayersChanged(Stage stage, ParticipantInfo participantInfo, RemoteStageStream stream, List<RemoteStageStream.Layer> layers) {}

    default void onStreamLayerSelected(Stage stage, ParticipantInfo participantInfo, RemoteStageStream stream, RemoteStageStream.Layer layer,
                                       RemoteStageStream.LayerSelectedReason reason) {}

    default void onStreamAdaptionChanged(Stage stage, ParticipantInfo participantInfo, RemoteStageStream stream, boolean adaption) {}
}
