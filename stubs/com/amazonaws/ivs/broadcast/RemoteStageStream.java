// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

/** A stream of a remote participant: the layers it offers, the one selected and whether it adapts. */
public abstract class RemoteStageStream extends StageStream {
    /** One quality layer of a remote video stream, by its label. */
    public static class Layer {
        public final String label;

        Layer(String label) {
            this.label = label;
        }
    }

    public enum LayerSelectedReason {
        NONE,
        UNAVAILABLE,
    }

    private List<Layer> layers = new ArrayList<>();
    private Layer selectedLayer;
    private boolean adaption;

    RemoteStageStream(Device device, ParticipantInfo participantInfo, Type type) {
        super(device, participantInfo, type);
    }

    void changeLayers(List<Layer> layers) {
        this.layers = new ArrayList<>(layers);
    }

    void selectLayer(Layer layer, LayerSelectedReason reason) {
        selectedLayer = layer;
    }

    void changeAdaption(boolean adaption) {
        this.adaption = adaption;
    }
}
