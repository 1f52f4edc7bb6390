package o

/**
 * Follows the session entry whose playback the app reports: the one given, or the manager's current
 * session's; reset stops following.
 */
object ActiveSessionMonitor {
    @Volatile
    private var entry: VideoSessionEntry? = null

    fun activeEntry(): VideoSessionEntry? = entry

    @JvmStatic
    fun refresh(entry: VideoSessionEntry) {
        this.entry = entry
        LoggerProvider.instance().notifyChanged()
    }

    @JvmStatic
    fun refresh() {
        entry = VideoSessionManager.currentSession()?.let { VideoSessionManager.entryOf(it) }
        LoggerProvider.instance().notifyChanged()
    }

    @JvmStatic
    fun reset() {
        entry = null
        LoggerProvider.instance().notifyChanged()
    }
}
