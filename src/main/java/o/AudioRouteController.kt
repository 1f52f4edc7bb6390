/*
 * Saves the audio state once and puts it back later. saveState records mode, speaker and mic mute
 * only while not initialized, so repeated calls keep the first snapshot. restoreState applies that
 * snapshot, resets the volume stream, and clears the flag so the next saveState records afresh.
 */
package o

import android.media.AudioManager
import com.facebook.react.bridge.ReactContext

class AudioRouteController(
    private val reactContext: ReactContext,
    private val audioManager: AudioManager,
    private val policy: AudioDeviceController,
) {
    private var speakerWasOn = false
    private var micWasMuted = false
    private var initialized = false
    private var previousMode = AudioManager.MODE_NORMAL

    fun saveState() {
        if (!initialized) {
            previousMode = audioManager.mode
            speakerWasOn = AudioManagerUtil.isSpeakerOn(audioManager)
            micWasMuted = audioManager.isMicrophoneMute
            initialized = true
        }
    }

    fun restoreState() {
        if (initialized) {
            // The speaker is set back to its saved on or off state.
            policy.setSpeakerRouted(speakerWasOn)
            audioManager.setMicrophoneMute(micWasMuted)
            audioManager.mode = previousMode
            reactContext.currentActivity?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            initialized = false
        }
    }
}
