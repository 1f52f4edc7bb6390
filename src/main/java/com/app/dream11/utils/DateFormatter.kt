package com.app.dream11.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the app shows them. */
object DateFormatter {
    /** The date in the pattern, in the device's zone. */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /** The time (ms since the epoch) in the pattern, in the device's zone. */
    @JvmStatic
    fun formatDate(pattern: String, timeMillis: Long): String = format(Date(timeMillis), pattern)

    /** When a chat mute ends, e.g. "12 Mar, 06:30 PM". */
    @JvmStatic
    fun formatMuteEndDate(endTimeMillis: Long): String = format(Date(endTimeMillis), "dd MMM, hh:mm a")
}
