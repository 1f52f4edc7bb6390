package o

import com.alneren.video.base.VideoSource

/** A source and the session that plays it, as VideoSessionManager keeps them for a host. */
class VideoSessionEntry internal constructor(private val source: VideoSource, private var session: VideoSession?) {

    fun source(): VideoSource = source

    fun session(): VideoSession = session!!

    fun isSessionActive(): Boolean = session?.isActive == true

    /** Releases the session's player and forgets the entry. */
    fun release() {
        val current = session ?: return
        session = null
        VideoSessionManager.remove(this, current)
        current.release()
    }

    internal fun sessionOrNull(): VideoSession? = session
}
