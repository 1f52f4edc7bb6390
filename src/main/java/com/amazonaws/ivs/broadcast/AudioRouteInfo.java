/*
 * Describes one audio route in a mutable object built by chained with* setters. They record a
 * device id, a position derived from an Android device type, a direction, and readable names for
 * content type, usage and capture source. The integer constants from AudioAttributes and
 * MediaRecorder.AudioSource become their constant names as strings, and unmatched values are kept
 * in a message holding the raw number. Instances are compared and hashed by all six fields, so two
 * routes built from the same inputs are equal.
 */
package com.amazonaws.ivs.broadcast;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;

import java.util.Objects;

class AudioRouteInfo {
    /**
     * Each constant carries a fixed int, and equals and hashCode use that int rather than the enum
     * reference.
     */
    enum Direction {
        INPUT(0),
        OUTPUT(1),
        UNKNOWN(2);

        private final int value;

        Direction(int value) {
            this.value = value;
        }
    }

    /**
     * With these defaults, an instance on which no setter was called has id 0, UNKNOWN position
     * and direction, and empty strings, so any two such instances are equal.
     */
    private int deviceId = 0;
    private Device.Descriptor.Position position = Device.Descriptor.Position.UNKNOWN;
    private Direction direction = Direction.UNKNOWN;
    private String contentType = "";
    private String usage = "";
    private String source = "";

    /**
     * Each setter overwrites its field and returns this, so calls can be chained in any order, and
     * a later call replaces an earlier one.
     */
    AudioRouteInfo withDeviceId(final int deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Takes an AudioDeviceInfo type constant, not a position. For example, TYPE_WIRED_HEADSET is
     * stored as AUX by way of convertTypeToPosition.
     */
    AudioRouteInfo withPosition(final int deviceType) {
        this.position = convertTypeToPosition(deviceType);
        return this;
    }

    AudioRouteInfo withDirection(final Direction direction) {
        this.direction = direction;
        return this;
    }

    /**
     * Direction is the only field with a getter. The other fields are private and are read only by
     * equals and hashCode.
     */
    Direction getDirection() {
        return direction;
    }

    /**
     * Maps the five AudioAttributes content type constants to their names. Any other value, such
     * as 99, is stored as "Content type not recognized (99)" rather than rejected.
     */
    AudioRouteInfo withContentType(final int contentType) {
        switch (contentType) {
            case AudioAttributes.CONTENT_TYPE_UNKNOWN: {
                this.contentType = "CONTENT_TYPE_UNKNOWN";
                break;
            }
            case AudioAttributes.CONTENT_TYPE_SPEECH: {
                this.contentType = "CONTENT_TYPE_SPEECH";
                break;
            }
            case AudioAttributes.CONTENT_TYPE_MUSIC: {
                this.contentType = "CONTENT_TYPE_MUSIC";
                break;
            }
            case AudioAttributes.CONTENT_TYPE_MOVIE: {
                this.contentType = "CONTENT_TYPE_MOVIE";
                break;
            }
            case AudioAttributes.CONTENT_TYPE_SONIFICATION: {
                this.contentType = "CONTENT_TYPE_SONIFICATION";
                break;
            }
            default: {
                this.contentType = "Content type not recognized (" + contentType + ")";
                break;
            }
        }
        return this;
    }

    /**
     * Covers the MediaRecorder.AudioSource constants from DEFAULT through VOICE_PERFORMANCE. Any
     * other value is kept with its raw number in the message, so it still shows up in equality
     * checks.
     */
    AudioRouteInfo withSource(final int source) {
        switch (source) {
            case MediaRecorder.AudioSource.DEFAULT: {
                this.source = "DEFAULT";
                break;
            }
            case MediaRecorder.AudioSource.MIC: {
                this.source = "MIC";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_UPLINK: {
                this.source = "VOICE_UPLINK";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_DOWNLINK: {
                this.source = "VOICE_DOWNLINK";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_CALL: {
                this.source = "VOICE_CALL";
                break;
            }
            case MediaRecorder.AudioSource.CAMCORDER: {
                this.source = "CAMCORDER";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_RECOGNITION: {
                this.source = "VOICE_RECOGNITION";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION: {
                this.source = "VOICE_COMMUNICATION";
                break;
            }
            case MediaRecorder.AudioSource.REMOTE_SUBMIX: {
                this.source = "REMOTE_SUBMIX";
                break;
            }
            case MediaRecorder.AudioSource.UNPROCESSED: {
                this.source = "UNPROCESSED";
                break;
            }
            case MediaRecorder.AudioSource.VOICE_PERFORMANCE: {
                this.source = "VOICE_PERFORMANCE";
                break;
            }
            default: {
                this.source = "Source not recognized (" + source + ")";
            }
        }
        return this;
    }

    /**
     * USAGE_UNKNOWN has its own case, so the "not recognized" text appears only for values outside
     * the listed constants.
     */
    AudioRouteInfo withUsage(final int usage) {
        switch (usage) {
            case AudioAttributes.USAGE_ALARM: {
                this.usage = "USAGE_ALARM";
                break;
            }
            case AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY: {
                this.usage = "USAGE_ASSISTANCE_ACCESSIBILITY";
                break;
            }
            case AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE: {
                this.usage = "USAGE_ASSISTANCE_NAVIGATION_GUIDANCE";
                break;
            }
            case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION: {
                this.usage = "USAGE_ASSISTANCE_SONIFICATION";
                break;
            }
            case AudioAttributes.USAGE_ASSISTANT: {
                this.usage = "USAGE_ASSISTANT";
                break;
            }
            case AudioAttributes.USAGE_GAME: {
                this.usage = "USAGE_GAME";
                break;
            }
            case AudioAttributes.USAGE_MEDIA: {
                this.usage = "USAGE_MEDIA";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION: {
                this.usage = "USAGE_NOTIFICATION";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED: {
                this.usage = "USAGE_NOTIFICATION_COMMUNICATION_DELAYED";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT: {
                this.usage = "USAGE_NOTIFICATION_COMMUNICATION_INSTANT";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST: {
                this.usage = "USAGE_NOTIFICATION_COMMUNICATION_REQUEST";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION_EVENT: {
                this.usage = "USAGE_NOTIFICATION_EVENT";
                break;
            }
            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE: {
                this.usage = "USAGE_NOTIFICATION_RINGTONE";
                break;
            }
            case AudioAttributes.USAGE_UNKNOWN: {
                this.usage = "USAGE_UNKNOWN";
                break;
            }
            case AudioAttributes.USAGE_VOICE_COMMUNICATION: {
                this.usage = "USAGE_VOICE_COMMUNICATION";
                break;
            }
            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING: {
                this.usage = "USAGE_VOICE_COMMUNICATION_SIGNALLING";
                break;
            }
            default: {
                this.usage = "Usage not recognized (" + usage + ")";
                break;
            }
        }
        return this;
    }

    /**
     * Groups device types into coarse positions. Built-in earpiece, speakers and mic map to FRONT;
     * wired headsets, headphones and aux lines map to AUX; Bluetooth A2DP, SCO and BLE types map
     * to BLUETOOTH; the three USB kinds map to USB; anything else maps to UNKNOWN. It is static,
     * so it can be used without an instance.
     */
    static Device.Descriptor.Position convertTypeToPosition(int deviceType) {
        switch (deviceType) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE: {
                return Device.Descriptor.Position.FRONT;
            }
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_AUX_LINE: {
                return Device.Descriptor.Position.AUX;
            }
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
            case AudioDeviceInfo.TYPE_BLE_SPEAKER: {
                return Device.Descriptor.Position.BLUETOOTH;
            }
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_ACCESSORY:
            case AudioDeviceInfo.TYPE_USB_HEADSET: {
                return Device.Descriptor.Position.USB;
            }
            default: {
                return Device.Descriptor.Position.UNKNOWN;
            }
        }
    }

    /**
     * Compares direction and position by their int values and the three strings with
     * Objects.equals, which also handles null strings. The instanceof check returns false for a
     * null argument.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AudioRouteInfo)) {
            return false;
        }
        final AudioRouteInfo other_ = (AudioRouteInfo) other;

        return this.direction.value == other_.direction.value &&
                this.deviceId == other_.deviceId &&
                this.position.value == other_.position.value &&
                Objects.equals(this.source, other_.source) &&
                Objects.equals(this.usage, other_.usage) &&
                Objects.equals(this.contentType, other_.contentType);
    }

    /**
     * Hashes the same six values that equals compares, so equal instances share a hash code.
     * Because the setters mutate these fields, changing an instance after storing it in a HashSet,
     * or using it as a HashMap key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(direction.value, deviceId, position.value, source, usage, contentType);
    }
}
