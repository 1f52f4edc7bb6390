/*
 * Defines the abstract device contract. Its Descriptor holds a device's identity, type, position,
 * audio format, camera characteristics, pixel size and stream types, and listAvailableDevices
 * returns descriptors built by native code.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

public abstract class Device {
    public abstract Descriptor getDescriptor();

    public abstract boolean isValid();

    abstract void open() throws Exception;

    abstract long getHandle();

    abstract void invalidate();

    abstract void setRotation(final float rotation);

    /** @noinspection UnusedReturnValue*/
    public static class Descriptor {
        static {
            Platform.loadBroadcastLibrary();
        }

        /**
         * Each constant carries an explicit integer value that is separate from its ordinal.
         */
        public enum DeviceType {
            UNKNOWN(0),
            CAMERA(1),
            MICROPHONE(2),
            SCREEN(3),
            SYSTEM_AUDIO(4),
            USER_IMAGE(5),
            USER_AUDIO(6);

            private final int value;
            DeviceType(final int value) {
                this.value = value;
            }
        }

        public enum StreamType {
            PCM(0),
            IMAGE(1);

            final int value;

            StreamType(final int value) {
                this.value = value;
            }
        }

        public enum Position {
            UNKNOWN(0),
            FRONT(1),
            BACK(2),
            USB(3),
            BLUETOOTH(4),
            AUX(5);

            final int value;

            Position(final int value) {
                this.value = value;
            }
        }

        public String deviceId;
        public String friendlyName;
        public DeviceType type;
        public boolean isDefault;

        public Position position;
        public AudioDevice.Format audioFormat;
        public CameraCharacteristics cameraCharacteristics;

        public int channelCount;
        public int sampleRate;
        public int pixelWidth;
        public int pixelHeight;
        public StreamType[] streams;

        public String urn;
        public float rotation;
        /**
         * Package-private, unlike the other fields, so only code in this package can set it.
         */
        String stageArn;

        public static final String DEFAULT_ID = "-1";

        /**
         * Scans streams one by one; throws NullPointerException if streams was never set.
         */
        public boolean hasStream(final StreamType stream) {
            for (StreamType es : this.streams) {
                if (es == stream) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Valid only with a non-empty deviceId and at least one stream type. If either field is
         * null, this throws instead of returning false.
         */
        public boolean isValid() {
            return deviceId.length() != 0 && streams.length > 0;
        }

        private static Descriptor[] availableDevices(final Context context) {
            return listAvailableDevices(context);
        }

        private static native Descriptor[] listAvailableDevices(final Context context);
    }

    public abstract String getTag();

    /**
     * Reaches the native listing through Descriptor's private availableDevices, because the native
     * method is private to Descriptor.
     */
    static Descriptor[] listAvailableDevices(final Context context) {
        return Descriptor.availableDevices(context);
    }
}
