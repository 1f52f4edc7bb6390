/*
 * Mixes audio from several MixedAudioDeviceSource inputs, each keyed on the native side by its
 * slot name. addSource registers the source's configuration, then its device if one is set, and
 * finally tells the source it is bound. From then on the source's setDevice and
 * transitionToConfiguration calls return here through deviceBound, deviceUnbound and transition.
 * removeSource undoes those steps in reverse order. Each transition gets a new transaction id, and
 * a handler stored under that id runs when native code reports the transition finished.
 */
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class MixedAudioDevice extends CustomAudioSource implements MixedDevice<MixedAudioDeviceSource> {

    /**
     * Kept in insertion order; contains and remove use the source's equals, so adding the same
     * source twice has no effect.
     */
    private final ArrayList<MixedAudioDeviceSource> sources;
    /**
     * Starts at 0, and getAndIncrement gives each transition its own id: the first call gets 0,
     * the second 1.
     */
    private final AtomicLong transactionId;
    /**
     * Handlers waiting for native completion, keyed by transaction id; a transition with no
     * handler adds no entry.
     */
    private final HashMap<Long, TypedLambda<Boolean>> completion;

    MixedAudioDevice(String identifier, long handle) {
        super(identifier, handle);
        sources = new ArrayList<>();
        transactionId = new AtomicLong(0);
        completion = new HashMap<>();
    }

    @Override
    public void addSource(final MixedAudioDeviceSource source) {
        // Returning early on a duplicate keeps the same slot from being registered with native
        // code a second time.
        if (sources.contains(source)) return;
        sources.add(source);
        // The slot is configured before a device is attached to it by slot name.
        nativeAddConfig(getHandle(), source.configuration, source.slotName);
        if (source.device != null) {
            nativeAddDevice(getHandle(), source.device.getDescriptor(), source.slotName);
        }
        // Registering this mixer with the source lets later device changes and transitions on the
        // source reach it.
        source.mixerBound(this);
    }

    @Override
    public void removeSource(final MixedAudioDeviceSource source) {
        // remove returns false for a source that was never added, so removing it again does
        // nothing.
        if (!sources.remove(source)) return;
        if (source.device != null) {
            nativeRemoveDevice(getHandle(), source.device.getDescriptor());
        }
        // The device is detached first and the slot configuration removed last, the reverse of
        // addSource.
        nativeRemoveConfig(getHandle(), source.slotName);
        source.mixerUnbound(this);
    }

    @Override
    public List<MixedAudioDeviceSource> getSources() {
        // Callers get an unmodifiable snapshot, so changing it cannot alter the mixer's list.
        return List.copyOf(sources);
    }

    void deviceBound(MixedAudioDeviceSource source, Device.Descriptor descriptor) {
        nativeAddDevice(getHandle(), descriptor, source.slotName);
    }

    void deviceUnbound(Device.Descriptor descriptor) {
        nativeRemoveDevice(getHandle(), descriptor);
    }

    void transition(MixedAudioDeviceSource source, final long transitionDuration, final TypedLambda<Boolean> completionHandler) {
        // An id is used up even when no handler is given, so ids stay unique across all calls.
        final long currentTransactionId = transactionId.getAndIncrement();
        if (completionHandler != null) {
            completion.put(currentTransactionId, completionHandler);
        }
        // Sends the source's current configuration, which transitionToConfiguration stores before
        // calling here.
        nativeTransition(getHandle(), source.configuration, source.slotName, transitionDuration, currentTransactionId);
    }

    // called from native code when a transition finishes
    @SuppressWarnings("unused")
    private void onComplete(long transactionId, boolean cancelled) {
        // Unknown ids, or transitions started without a handler, are ignored; otherwise the
        // handler gets the cancelled flag and is then dropped.
        final TypedLambda<Boolean> completionHandler = completion.get(transactionId);
        if (completionHandler != null) {
            completionHandler.op(cancelled);
            completion.remove(transactionId);
        }
    }

    @Override
    public int appendBuffer(ByteBuffer buffer, long timeOffset, long hostTime) {
        // Always throws ERROR_NOT_SUPPORTED; this mixer gets audio only from its sources' devices.
        synchronized (this) {
            throw new BroadcastException("MixedAudioDevice", ErrorType.ERROR_NOT_SUPPORTED, 0, "appendBuffer is not supported on MixedAudioDevices", false);
        }
    }

    private native void nativeAddConfig(long handle, MixedAudioDeviceSourceConfiguration sourceConfiguration, String slotName);
    private native void nativeRemoveConfig(long handle, String slotName);
    private native void nativeAddDevice(long handle, Device.Descriptor descriptor, String slotName);
    private native void nativeRemoveDevice(long handle, Device.Descriptor descriptor);
    private native void nativeTransition(long handle, MixedAudioDeviceSourceConfiguration sourceConfiguration, String slotName, long transitionDuration, long transactionId);
}
