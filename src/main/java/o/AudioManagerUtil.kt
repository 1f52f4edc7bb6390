/*
 * Routes call audio to an endpoint chosen by an integer type and reports whether the speaker is
 * on, picking an implementation by SDK level. The companion's top-level functions check
 * Build.VERSION.SDK_INT and forward to Api31Impl on Android 12 (S) and above, which uses the
 * communication-device API, or to Api23Impl below that, which toggles the speakerphone flag. Both
 * selectDevice variants first switch the AudioManager to MODE_IN_COMMUNICATION, then return an
 * endpoint looked up in the caller's AvailableAudioDevices, or null when the type has no match.
 */
package o

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.streamvideo.reactnative.audio.BluetoothManager
import kotlin.jvm.JvmStatic

@Suppress("unused")
class AudioManagerUtil {
    companion object {
        private val TAG = "StreamInCallManager:AudioManagerUtil"

        @RequiresApi(31)
        object Api31Impl {
            // Endpoint type 4 is the speaker.
            @Suppress("DEPRECATION")
            @JvmStatic
            fun isSpeakerOn(audioManager: AudioManager): Boolean =
                AudioDeviceTypeMapper.toEndpointType(audioManager.communicationDevice?.type ?: 0) == 4

            @JvmStatic
            fun getCommunicationDevices(audioManager: AudioManager): List<AudioDeviceInfo> =
                audioManager.availableCommunicationDevices

            @JvmStatic
            fun selectDevice(
                type: Int,
                connectedDevices: AvailableAudioDevices,
                audioManager: AudioManager,
                bluetoothManager: BluetoothManager,
            ): AudioDeviceEndpoint? {
                // Set before the type switch, so the mode changes even when the type matches
                // nothing and null comes back.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

                // Endpoint types: 2 is Bluetooth, 4 is the speaker.
                when (type) {
                    1 -> {
                        // Searches the map's values for an entry whose key equals the type; on a
                        // match the device is routed, bluetoothManager.ICustomTabsCallback() is
                        // called, and the map's entry for that type is returned.
                        val device = connectedDevices.devicesByType.values.firstOrNull { it.key == type }
                        if (device != null) {
                            setCommunicationDevice(audioManager, device.deviceInfo)
                            bluetoothManager.ICustomTabsCallback()
                            return connectedDevices.devicesByType[type]
                        }
                        return null
                    }
                    2 -> {
                        // No communication device is set here; the result is the bluetoothDevices
                        // entry keyed by bluetoothManager.invokeSuspend(), which is null when that
                        // key is absent.
                        if (bluetoothManager.invoke()) {
                            return connectedDevices.bluetoothDevices[bluetoothManager.invokeSuspend()]
                        }
                        return null
                    }
                    3 -> {
                        val device = connectedDevices.devicesByType.values.firstOrNull { it.key == type }
                        if (device != null) {
                            setCommunicationDevice(audioManager, device.deviceInfo)
                            bluetoothManager.ICustomTabsCallback()
                            return connectedDevices.devicesByType[type]
                        }
                        return null
                    }
                    4 -> {
                        // Unlike types 1 and 3, this is a direct key lookup, and the object that
                        // was routed is the one returned.
                        val device = connectedDevices.devicesByType[type]
                        if (device != null) {
                            setCommunicationDevice(audioManager, device.deviceInfo)
                            bluetoothManager.ICustomTabsCallback()
                            return device
                        }
                        return null
                    }
                }
                return null
            }
        }

        @RequiresApi(Build.VERSION_CODES.S)
        @JvmStatic
        fun setCommunicationDevice(
            audioManager: AudioManager,
            device: AudioDeviceInfo,
        ): Boolean {
            // Only output (sink) devices qualify; a source device gives false without touching the
            // AudioManager.
            if (!device.isSink) {
                return false
            }
            val availableDevices = audioManager.availableCommunicationDevices
            // Matched by id against the current list; a device missing from it, or one the
            // platform rejects with IllegalArgumentException, gives false instead of an exception.
            if (availableDevices.find { it.id == device.id } != null) {
                try {
                    audioManager.setCommunicationDevice(device)
                    return true
                } catch (e: IllegalArgumentException) {
                    return false
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun selectDevice(
            type: Int,
            connectedDevices: AvailableAudioDevices,
            audioManager: AudioManager,
            bluetoothManager: BluetoothManager,
        ): AudioDeviceEndpoint? {
            // Android 12 (S) and above use Api31Impl; every lower level goes to Api23Impl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Api31Impl.selectDevice(type, connectedDevices, audioManager, bluetoothManager)
            }
            return Api23Impl.selectDevice(type, connectedDevices, audioManager, bluetoothManager)
        }

        /**
         * On S and above the answer comes from the mapped type of the current communication
         * device; below that it comes from the speakerphone flag.
         */
        @JvmStatic
        fun isSpeakerOn(audioManager: AudioManager) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Api31Impl.isSpeakerOn(audioManager)
            } else {
                Api23Impl.isSpeakerOn(audioManager)
            }

        /**
         * The branches return different sets: communication devices on S and above, every output
         * device below that.
         */
        @JvmStatic
        fun getOutputDevices(audioManager: AudioManager) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Api31Impl.getCommunicationDevices(audioManager)
            } else {
                Api23Impl.getOutputDevices(audioManager)
            }

        @Suppress("DEPRECATION")
        @RequiresApi(Build.VERSION_CODES.M)
        object Api23Impl {
            @JvmStatic
            fun getOutputDevices(audioManager: AudioManager) = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).toList()

            @JvmStatic
            fun selectDevice(
                type: Int,
                connectedDevices: AvailableAudioDevices,
                audioManager: AudioManager,
                bluetoothManager: BluetoothManager,
            ): AudioDeviceEndpoint? {
                // As in Api31Impl, the mode is set first for any type.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

                // Endpoint types: 2 is Bluetooth, 4 is the speaker.
                when (type) {
                    // Types 1, 3 and 4 call bluetoothManager.onActivityResized() and then set the
                    // speakerphone flag, on only for 4 and off for 1 and 3; the endpoint is a
                    // plain lookup and can be null.
                    1 -> {
                        bluetoothManager.onActivityResized()
                        audioManager.isSpeakerphoneOn = false
                        return connectedDevices.devicesByType[type]
                    }
                    2 -> {
                        // Type 2 turns the speakerphone off without calling onActivityResized,
                        // then returns the Bluetooth entry as Api31Impl does.
                        audioManager.isSpeakerphoneOn = false
                        if (bluetoothManager.invoke()) {
                            return connectedDevices.bluetoothDevices[bluetoothManager.invokeSuspend()]
                        }
                        return null
                    }
                    3 -> {
                        bluetoothManager.onActivityResized()
                        audioManager.isSpeakerphoneOn = false
                        return connectedDevices.devicesByType[type]
                    }
                    4 -> {
                        bluetoothManager.onActivityResized()
                        audioManager.isSpeakerphoneOn = true
                        return connectedDevices.devicesByType[type]
                    }
                }

                return null
            }

            /**
             * Reads the flag that selectDevice sets to true for type 4.
             */
            @JvmStatic
            fun isSpeakerOn(audioManager: AudioManager) = audioManager.isSpeakerphoneOn
        }
    }
}
