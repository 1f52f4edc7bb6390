// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** Told when devices come and go. */
interface DevicesChangedCallback {
    void devicesAdded(Device.Descriptor[] descriptors);

    void devicesRemoved(Device.Descriptor[] descriptors);
}
