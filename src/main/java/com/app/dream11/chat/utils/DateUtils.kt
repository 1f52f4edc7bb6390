package com.app.dream11.chat.utils

import java.util.Calendar

/** Dates of the chat window. */
object DateUtils {
    /** The start (local midnight) of the day that the time falls on, in milliseconds. */
    @JvmStatic
    fun startOfDay(timeMillis: Long): Long? = Calendar.getInstance().run {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
