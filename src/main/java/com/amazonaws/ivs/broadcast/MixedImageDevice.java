/*
 * Mixes video from several MixedImageDeviceSource inputs into one composed image source built on
 * CustomImageSource. It follows the same protocol as the audio mixer: each source's slot is
 * configured first, then its device is attached by slot name with the view context, and then the
 * source is told it is bound. Once bound, the source sends device swaps and configuration
 * transitions back through deviceBound, deviceUnbound and transition. Transitions carry increasing
 * transaction ids, and native code calls onComplete with an id so the matching handler runs once
 * and is then removed.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class MixedImageDevice extends CustomImageSource implements MixedDevice<MixedImageDeviceSource> {

    private final ArrayList<MixedImageDeviceSource> sources;
    private final AtomicLong transactionId;
    private final HashMap<Long, TypedLambda<Boolean>> completion;

    MixedImageDevice(Context context, Surface inSurface, SurfaceTexture inSurfaceTexture, Handler handler, String deviceId, long nativeHandle) {
        // The final false is passed to CustomImageSource along with the given surface, texture,
        // handler and native handle.
        super(context, inSurface, inSurfaceTexture, handler, deviceId, nativeHandle, false);
        sources = new ArrayList<>();
        transactionId = new AtomicLong(0);
        completion = new HashMap<>();
    }

    @Override
    public void addSource(final MixedImageDeviceSource source) {
        // Skipping a duplicate keeps the native slot from being configured twice.
        if (sources.contains(source)) return;
        sources.add(source);
        nativeAddConfig(getHandle(), source.configuration, source.slotName);
        if (source.device != null) {
            // Unlike the audio mixer, the image device is attached with the view context as well
            // as its descriptor.
            nativeAddDevice(getHandle(), context, source.device.getDescriptor(), source.slotName);
        }
        source.mixerBound(this);
    }

    @Override
    public void removeSource(final MixedImageDeviceSource source) {
        // A source never added makes remove return false, so nothing native is touched.
        if (!sources.remove(source)) return;
        if (source.device != null) {
            nativeRemoveDevice(getHandle(), source.device.getDescriptor());
        }
        // Teardown runs in reverse of addSource: device first, then slot configuration, then
        // unbinding the source.
        nativeRemoveConfig(getHandle(), source.slotName);
        source.mixerUnbound(this);
    }

    @Override
    public List<MixedImageDeviceSource> getSources() {
        // Returns an unmodifiable snapshot of the current sources.
        return List.copyOf(sources);
    }

    void deviceBound(MixedImageDeviceSource source, Device.Descriptor descriptor) {
        // Called by a bound source whose device has changed, attaching the new device to that
        // source's slot.
        nativeAddDevice(getHandle(), context, descriptor, source.slotName);
    }

    void deviceUnbound(Device.Descriptor descriptor) {
        nativeRemoveDevice(getHandle(), descriptor);
    }

    void transition(MixedImageDeviceSource source, final long transitionDuration, final TypedLambda<Boolean> completionHandler) {
        // The first transition gets id 0, the next 1, and so on, whether or not a handler is
        // given.
        final long currentTransactionId = transactionId.getAndIncrement();
        if (completionHandler != null) {
            completion.put(currentTransactionId, completionHandler);
        }
        // Uses the configuration the source has just stored in transitionToConfiguration.
        nativeTransition(getHandle(), source.configuration, source.slotName, transitionDuration, currentTransactionId);
    }

    // called from native code when a transition finishes
    @SuppressWarnings("unused")
    private void onComplete(long transactionId, boolean cancelled) {
        // Ids with no stored handler are ignored; otherwise the handler receives the cancelled
        // flag and its entry is then removed.
        final TypedLambda<Boolean> completionHandler = completion.get(transactionId);
        if (completionHandler != null) {
            completionHandler.op(cancelled);
            completion.remove(transactionId);
        }
    }

    private native void nativeAddConfig(long handle, MixedImageDeviceSourceConfiguration sourceConfiguration, String slotName);
    private native void nativeRemoveConfig(long handle, String slotName);
    private native void nativeAddDevice(long handle, Context context, Device.Descriptor descriptor, String slotName);
    private native void nativeRemoveDevice(long handle, Device.Descriptor descriptor);
    private native void nativeTransition(long handle, MixedImageDeviceSourceConfiguration sourceConfiguration, String slotName, long transitionDuration, long transactionId);
}
