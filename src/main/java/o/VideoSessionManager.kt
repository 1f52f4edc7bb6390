package o

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the video sessions of the app: one entry per source that a host plays or that was
 * prepared ahead, and the current session, the one that plays. Making a session current
 * (close) suspends the one before it; a suspended session made current again resumes.
 */
object VideoSessionManager {
    private val entries = CopyOnWriteArrayList<VideoSessionEntry>()
    private val handler = Handler(Looper.getMainLooper())
    private var current: VideoSession? = null

    /**
     * A new session for the source, shown in the host; a session prepared for the source is taken over,
     * one of the source that finished or failed is released.
     */
    @JvmStatic
    fun createEntry(source: VideoSource, host: ViewGroup): VideoSessionEntry {
        entries.filter { it.source() == source && it.sessionOrNull()?.state().let { s -> s == VideoSessionState.FINISHED || s == VideoSessionState.ERROR } }
            .forEach { it.release() }
        val prepared = entries.firstOrNull { it.source() == source && it.sessionOrNull()?.host == null }
        val entry = prepared ?: VideoSessionEntry(source, VideoSession(source, host.context)).also { entries.add(it) }
        entry.session().host = host
        return entry
    }

    /** Prepares a session for the source ahead of a host, on the application context. */
    @JvmStatic
    fun prepare(source: VideoSource) {
        val context = PlayerGlobals.appContextRef?.get() ?: return
        if (findEntry(source) == null) {
            val entry = VideoSessionEntry(source, VideoSession(source, context))
            entries.add(entry)
            entry.session().load()
        }
    }

    @JvmStatic
    fun currentSession(): VideoSession? = current

    /** Makes the session the current one: the one before it is suspended, a suspended one resumes. */
    @JvmStatic
    fun close(session: VideoSession?) {
        val previous = current
        if (previous != null && previous !== session) previous.suspend()
        current = session
        session?.resume()
    }

    /** Runs the step for the session on the main thread, after what is running now. */
    @JvmStatic
    fun schedule(session: VideoSession, step: () -> Unit) {
        handler.post {
            if (entryOf(session) != null) step()
        }
    }

    @JvmStatic
    fun findEntry(source: VideoSource): VideoSessionEntry? = entries.lastOrNull { it.source() == source && it.sessionOrNull() != null }

    @JvmStatic
    fun findSession(source: VideoSource): VideoSession? = findEntry(source)?.sessionOrNull()

    internal fun entryOf(session: VideoSession): VideoSessionEntry? = entries.firstOrNull { it.sessionOrNull() === session }

    internal fun remove(entry: VideoSessionEntry, session: VideoSession) {
        entries.remove(entry)
        if (current === session) current = null
    }
}
