package o

/** An event of a video player or its session: a name and its data (what the React player sends to JavaScript). */
class VideoEvent @JvmOverloads constructor(private val name: String, data: Map<String, Any?> = emptyMap()) {
    private val data: MutableMap<String, Any?> = HashMap(data)

    fun name(): String = name

    fun data(): Map<String, Any?> = data

    fun get(key: String): Any? = data[key]

    override fun toString(): String = "VideoEvent($name, $data)"
}

/** Gets the events of a player view or of FCVideoPlayer. */
fun interface VideoEventListener {
    fun onEvent(event: VideoEvent)
}

/** Told when a session that a host is bound or subscribed to changes. */
interface SessionCallback {
    fun onUpdate()
}

/** Follows a video session's state. */
fun interface VideoSessionStateListener {
    fun onStateChanged(session: VideoSession)
}
