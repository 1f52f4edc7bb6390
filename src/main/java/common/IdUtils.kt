package common

/** Ids that come as text (a contest's id): as a number, 0 for one that is none. */
object IdUtils {
    @JvmStatic
    fun parseId(id: String?): Long = id?.trim()?.toLongOrNull() ?: 0L
}
