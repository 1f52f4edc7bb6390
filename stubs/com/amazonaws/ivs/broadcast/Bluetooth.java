// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** Holds the one listener for a Bluetooth headset's voice link (SCO); the SDK's native audio layer tells it. */
final class Bluetooth {
    interface BluetoothScoConnectedCallback {
        void onBluetoothScoConnected();

        void onBluetoothScoDisconnected();
    }

    private static BluetoothScoConnectedCallback callback;

    private Bluetooth() {}

    static synchronized void registerBluetoothScoConnectedCallback(BluetoothScoConnectedCallback scoCallback) {
        callback = scoCallback;
    }

    static synchronized void deregisterBluetoothScoConnectedCallback() {
        callback = null;
    }
}
