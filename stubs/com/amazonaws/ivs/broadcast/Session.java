// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * A media session: the devices attached to it, by their descriptor's urn, and its mixer. Attaching opens nothing
 * here: there is no capture or encoder behind the session.
 */
public class Session implements Releasable {
    protected final Context context;
    long handle;
    Mixer mixer;
    private final List<Device> attached = new ArrayList<>();

    Session(Context context, Object listener) {
        this.context = context;
    }

    void initMixer() {
        mixer = new Mixer();
    }

    void initDeviceCallbacks() {
    }

    public void attachDevice(Device device) {
        synchronized (attached) {
            if (!device.isValid()) {
                throw new BroadcastException("Session", ErrorType.ERROR_INVALID_PARAMETER, -1, "Cannot attach an invalid device", false);
            }
            for (Device d : attached) {
                if (d.getDescriptor().urn.equals(device.getDescriptor().urn)) {
                    throw new BroadcastException("Session", ErrorType.ERROR_INVALID_STATE, -1, "Device is already attached", false);
                }
            }
            attached.add(device);
        }
    }

    public void detachDevice(Device device) {
        synchronized (attached) {
            attached.remove(device);
        }
        if (mixer != null) mixer.unbind(device);
    }

    /**
     * Puts the device of the new descriptor in the old one's place. The session makes no device from a descriptor,
     * so only a device already attached under that descriptor can take the place.
     */
    public void exchangeDevices(Device oldDevice, Device.Descriptor newDescriptor, TypedLambda<Device> onComplete) {
        Device replacement = null;
        synchronized (attached) {
            for (Device d : attached) {
                if (d.getDescriptor().urn.equals(newDescriptor.urn)) replacement = d;
            }
            if (replacement == null) {
                throw new BroadcastException("Session", ErrorType.ERROR_INVALID_PARAMETER, -1,
                        "No device for " + newDescriptor.urn + " to exchange with", false);
            }
            attached.remove(oldDevice);
        }
        if (onComplete != null) onComplete.op(replacement);
    }

    @Override
    public void release() {
        synchronized (attached) {
            attached.clear();
        }
        if (handle != 0) {
            releaseImpl(handle);
            handle = 0;
        }
    }

    void releaseImpl(long handle) {
    }
}
