/*
 * Represents one input to any number of mixers: a gain configuration, an optional audio device,
 * and a random slot name that serves as its ID in every mixer. Mixers record themselves through
 * mixerBound and mixerUnbound when the source is added or removed. setDevice and
 * transitionToConfiguration run under the source's lock and pass each change on to every mixer
 * currently bound.
 */
package com.amazonaws.ivs.broadcast;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class MixedAudioDeviceSource implements MixedDeviceSource<AudioDevice, MixedAudioDeviceSourceConfiguration> {

    final String slotName;
    private final Set<MixedAudioDevice> boundMixers;
    MixedAudioDeviceSourceConfiguration configuration;
    AudioDevice device;

    public MixedAudioDeviceSource(
            final MixedAudioDeviceSourceConfiguration configuration,
            final AudioDevice device
    ) {
        // Each instance gets its own random UUID, so two sources with equal settings still use
        // separate slots.
        slotName = UUID.randomUUID().toString();
        // A weak-keyed set, so a mixer held only here can be garbage collected and drop out of the
        // set.
        boundMixers = Collections.newSetFromMap(new WeakHashMap<>());
        this.configuration = configuration;
        this.device = device;
    }

    @Override
    public String getID() {
        return slotName;
    }

    @Override
    public MixedAudioDeviceSourceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public AudioDevice getDevice() {
        return device;
    }

    @Override
    public void setDevice(final AudioDevice device) {
        synchronized (this) {
            // the exact class is matched by name; a refused device leaves the old one bound
            if (device != null && device.getClass().getName().equals("com.amazonaws.ivs.broadcast.ParticipantAudioSource")) {
                Logging.e("ParticipantAudioSource is not supported by MixedAudioDeviceSource");
                return;
            }
            if (this.device != null) {
                // The old device is detached from every bound mixer before the new one is stored.
                for (MixedAudioDevice mixer : boundMixers) {
                    mixer.deviceUnbound(this.device.getDescriptor());
                }
            }
            // Passing null detaches the old device from every mixer and binds nothing new.
            this.device = device;
            if (this.device != null) {
                for (MixedAudioDevice mixer : boundMixers) {
                    mixer.deviceBound(this, this.device.getDescriptor());
                }
            }
        }
    }

    @Override
    public void transitionToConfiguration(
            final MixedAudioDeviceSourceConfiguration configuration,
            final long transitionDuration,
            final TypedLambda<Boolean> completionHandler
    ) {
        synchronized (this) {
            // The new configuration is stored first because mixer.transition reads it from this
            // source; with no bound mixers it is only stored and the handler is never called.
            this.configuration = configuration;
            for (MixedAudioDevice mixer : boundMixers) {
                // The same handler goes to each mixer, so with two bound mixers it runs twice,
                // once for each completion.
                mixer.transition(this, transitionDuration, completionHandler);
            }
        }
    }

    void mixerBound(MixedAudioDevice mixer) {
        synchronized (this) {
            // Called by a mixer's addSource after native registration, and undone by its
            // removeSource.
            boundMixers.add(mixer);
        }
    }

    void mixerUnbound(MixedAudioDevice mixer) {
        synchronized (this) {
            boundMixers.remove(mixer);
        }
    }
}
