package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A flow's extra as a whole number: an Int, any other number, or its text; the default when it is none of these. */
fun Any?.toIntOrDefault(default: Int): Int = when (this) {
    is Int -> this
    is Number -> toInt()
    is String -> toIntOrNull() ?: default
    else -> default
}

/** The date as text in the pattern, in UTC (the backend's dates end in a literal 'Z'). */
fun Date.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

/** A date in the backend's (WLS) form, e.g. 2026-12-20T14:00:00.000Z; null when the text is none or not such a date. */
fun parseWLSDate(text: String?): Date? = text?.let {
    runCatching {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)
    }.getOrNull()
}
