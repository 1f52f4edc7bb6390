// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists this device's cameras (read by the SDK's CameraSource from the camera service) and microphones (the audio
 * service's input devices), each as one Device object for as long as it is there. While it lives it keeps the
 * stage audio manager set up.
 */
public class DeviceDiscovery implements Releasable {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private boolean released;

    public DeviceDiscovery(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StageAudioManagerRegistrationBridge.registerStageObject(this.context, this);
    }

    public synchronized List<Device> listLocalDevices() {
        if (released) {
            throw new BroadcastException("DeviceDiscovery", ErrorType.ERROR_INVALID_STATE, -1, "DeviceDiscovery was released", true);
        }
        List<Device.Descriptor> found = new ArrayList<>();
        try {
            for (Device.Descriptor d : CameraSource.getCameraDevices(context)) found.add(d);
        } catch (CameraAccessException e) {
            Logging.e("Cannot list cameras", e);
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean first = true;
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            Device.Descriptor d = microphoneDescriptor(info, first);
            if (d != null) {
                found.add(d);
                first = false;
            }
        }

        Map<String, Device> current = new LinkedHashMap<>();
        for (Device.Descriptor d : found) {
            Device device = devices.get(d.urn);
            if (device == null) {
                device = d.type == Device.Descriptor.DeviceType.CAMERA
                        ? new CameraSource(d, context, handler, d.urn, 0)
                        : new MicrophoneSource(d);
            }
            current.put(d.urn, device);
        }
        for (Map.Entry<String, Device> gone : devices.entrySet()) {
            if (!current.containsKey(gone.getKey())) gone.getValue().invalidate();
        }
        devices.clear();
        devices.putAll(current);
        return new ArrayList<>(current.values());
    }

    @Override
    public synchronized void release() {
        if (released) return;
        released = true;
        for (Device device : devices.values()) device.invalidate();
        devices.clear();
        StageAudioManagerRegistrationBridge.unregisterStageObject(context, this);
    }

    /** The built-in microphone listed first is the default one; outputs and other inputs are not microphones. */
    private static Device.Descriptor microphoneDescriptor(AudioDeviceInfo info, boolean first) {
        Device.Descriptor.Position position;
        switch (info.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                position = Device.Descriptor.Position.UNKNOWN;
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                position = Device.Descriptor.Position.BLUETOOTH;
                break;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                position = Device.Descriptor.Position.USB;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                position = Device.Descriptor.Position.AUX;
                break;
            default:
                return null;
        }
        Device.Descriptor d = new Device.Descriptor();
        d.deviceId = String.valueOf(info.getId());
        d.urn = "microphone:" + info.getId();
        d.friendlyName = info.getProductName() != null ? info.getProductName().toString() : "Microphone " + info.getId();
        d.type = Device.Descriptor.DeviceType.MICROPHONE;
        d.position = position;
        d.isDefault = first && info.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC;
        d.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        d.audioFormat = AudioDevice.Format.INT16;
        d.channelCount = 1;
        d.sampleRate = 48000;
        return d;
    }

    /** A microphone: the session records from it; it takes no buffers from the app. */
    static final class MicrophoneSource extends AudioDevice {
        private final Descriptor descriptor;
        private boolean valid = true;

        MicrophoneSource(Descriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        void open() {
        }

        @Override
        long getHandle() {
            return 0;
        }

        @Override
        void invalidate() {
            valid = false;
        }

        @Override
        void setRotation(float rotation) {
        }

        @Override
        public String getTag() {
            return descriptor.urn;
        }

        @Override
        void configure(int sampleRate, BroadcastConfiguration.AudioSampleRate sampleType, Format format) {
        }

        /**
         * This stub ignores the gain, unlike the SDK's AudioDevice, where setGain scales the level
         * of the device's audio.
         */
        @Override
        public void setGain(Float gain) {
        }

        @Override
        public int appendBuffer(ByteBuffer buffer, long timestamp, long statsID) {
            throw new UnsupportedOperationException("appendBuffer is not supported for microphones.");
        }

        /**
         * This stub keeps no callback, so it never reports audio stats, unlike the SDK's
         * AudioDevice, which calls the callback with the device's peak and RMS levels.
         */
        @Override
        public void setStatsCallback(StatsCallback statsCallback) {
        }
    }
}
