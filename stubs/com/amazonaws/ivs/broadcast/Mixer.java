// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.util.HashMap;
import java.util.Map;

/** A session's mixer: which slot each attached device is bound to. */
public class Mixer {
    private final Map<Device, String> bindings = new HashMap<>();

    /** Binds an attached device to the named slot; a device that is not attached can't be bound. */
    public void bind(Device device, String slotName) {
        synchronized (bindings) {
            if (!device.isValid()) {
                throw new BroadcastException("Mixer", ErrorType.ERROR_INVALID_PARAMETER, -1, "Cannot bind an invalid device", false);
            }
            bindings.put(device, slotName);
        }
    }

    void unbind(Device device) {
        synchronized (bindings) {
            bindings.remove(device);
        }
    }
}
