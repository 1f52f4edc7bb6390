package expo.modules.ivsstagemodule

import android.content.Context
import android.view.View
import com.amazonaws.ivs.broadcast.AudioLocalStageStream
import com.amazonaws.ivs.broadcast.AudioStageStream
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import com.amazonaws.ivs.broadcast.ImageStageStream
import com.amazonaws.ivs.broadcast.StageStream

/**
 * A participant as the stage views show it: its streams as they arrive, its picture, and whether its audio or video
 * is muted (one of its streams of that kind is).
 */
class StageParticipant(val isLocal: Boolean, val profilePicUrl: String, val participantId: String) {
    val streams: MutableList<StageStream> = mutableListOf()

    /** Stays the same for the participant's whole stay on the stage. */
    val stableID: String get() = participantId

    val isAudioMuted: Boolean get() = streams.any { (it is AudioStageStream || it is AudioLocalStageStream) && it.muted }

    val isVideoMuted: Boolean get() = streams.any { (it is ImageStageStream || it is ImageLocalStageStream) && it.muted }

    /** The preview of its first video stream, or null while it has none. */
    fun getPrimaryPreviewView(context: Context): View? =
        streams.firstOrNull { it is ImageStageStream || it is ImageLocalStageStream }?.preview

    // The landscape view reads the same values through getters.
    @JvmName("streamList")
    fun getStreams(): MutableList<StageStream> = streams

    @JvmName("stableIdValue")
    fun getStableID(): String = stableID

    @JvmName("profilePicUrlValue")
    fun getProfilePicUrl(): String = profilePicUrl

    @JvmName("audioMuted")
    fun isAudioMuted(): Boolean = isAudioMuted

    @JvmName("videoMuted")
    fun isVideoMuted(): Boolean = isVideoMuted
}
