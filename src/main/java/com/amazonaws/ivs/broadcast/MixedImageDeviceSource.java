/*
 * Binds one ImageDevice to a layout configuration and passes changes on to each mixer registered
 * through mixerBound. Swapping the device sends deviceUnbound with the old descriptor to each
 * mixer before deviceBound with the new one, and a configuration change calls transition on each
 * mixer. The mixer set has weak keys, so a mixer that is no longer referenced elsewhere drops out
 * even without mixerUnbound. All of these mutations hold the instance's own monitor.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class MixedImageDeviceSource implements MixedDeviceSource<ImageDevice, MixedImageDeviceSourceConfiguration> {
    final String slotName;
    MixedImageDeviceSourceConfiguration configuration;
    ImageDevice device;
    private final Set<MixedImageDevice> boundMixers;

    public MixedImageDeviceSource(@NonNull MixedImageDeviceSourceConfiguration configuration, @NonNull ImageDevice device) {
        // A random UUID gives each instance a distinct ID that does not depend on the device it
        // wraps.
        this.slotName = UUID.randomUUID().toString();
        this.configuration = configuration;
        this.device = device;
        this.boundMixers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override @NonNull
    public String getID() {
        return slotName;
    }

    @Override @NonNull
    public MixedImageDeviceSourceConfiguration getConfiguration() {
        return configuration;
    }
    @Override @NonNull
    public ImageDevice getDevice() {
        return device;
    }

    @Override
    public void setDevice(@NonNull ImageDevice device) {
        synchronized (this) {
            // ParticipantImageSource is matched by class name. When it matches, an error is logged
            // and this.device keeps its previous value, still bound to every mixer.
            if (device != null && device.getClass().getName().equals("com.amazonaws.ivs.broadcast.ParticipantImageSource")) {
                Logging.e("ParticipantImageSource is not supported by MixedImageDeviceSource");
                return;
            }

            // The old descriptor has to be unbound before this.device is overwritten, because
            // afterwards it can no longer be reached.
            if (this.device != null) {
                for(MixedImageDevice e: boundMixers) {
                    e.deviceUnbound(this.device.getDescriptor());
                }
            }

            this.device = device;

            // A null device unbinds the old one from every mixer and binds nothing in its place.
            if (device != null) {
                for(MixedImageDevice e: boundMixers) {
                    e.deviceBound(this, this.device.getDescriptor());
                }
            }
        }
    }

    @Override
    public void transitionToConfiguration(@NonNull MixedImageDeviceSourceConfiguration configuration, long duration, @Nullable TypedLambda<Boolean> onComplete) {
        synchronized (this) {
            // The configuration is stored before any mixer is told, so a mixer that reads
            // getConfiguration during transition sees the new target. With no mixers bound, the
            // configuration is only stored and onComplete is handed to nobody.
            this.configuration = configuration;
            for(MixedImageDevice e: boundMixers) {
                e.transition(this, duration, onComplete);
            }
        }
    }

    void mixerBound(MixedImageDevice mixer) {
        synchronized (this) {
            boundMixers.add(mixer);
        }
    }

    void mixerUnbound(MixedImageDevice mixer) {
        synchronized (this) {
            boundMixers.remove(mixer);
        }
    }
}
