package shared

import com.facebook.react.bridge.ReadableMap

/** The performance marks of this run, in the order they were made: a tag, its time (epoch ms) and its meta. */
object PerformanceLogStore {
    class Mark(val tagName: String, val time: Double, val meta: HashMap<String, Any?>?)

    private val marks = ArrayList<Mark>()

    @JvmStatic
    fun add(tagName: String, time: Double, meta: ReadableMap?) {
        synchronized(marks) { marks.add(Mark(tagName, time, meta?.toHashMap())) }
    }

    @JvmStatic
    fun all(): List<Mark> = synchronized(marks) { ArrayList(marks) }

    /** Forgets the tag's marks, or all when no tag is given. */
    @JvmStatic
    fun clear(tagName: String?) {
        synchronized(marks) { marks.removeAll { tagName == null || it.tagName == tagName } }
    }
}
