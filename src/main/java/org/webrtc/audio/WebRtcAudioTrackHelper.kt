/*
 * Replaces the audio attributes on the given device module's audio output with the supplied ones.
 */
package org.webrtc.audio

import android.media.AudioAttributes

object WebRtcAudioTrackHelper {
    fun setAudioOutputAttributes(adm: JavaAudioDeviceModule, audioAttributes: AudioAttributes) {
        adm.audioOutput.audioAttributes = audioAttributes
    }
}
