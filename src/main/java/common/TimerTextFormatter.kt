package common

/**
 * The text of a count-down to an end time: the time left in its two largest units ("2d 5h", "5h 20m", "20m",
 * with seconds "20m 15s" or "45s"), or as a clock ("05:20", with seconds "05:20:15"). Null when the end time has
 * passed.
 */
class TimerTextFormatter {

    fun formatTime(endTimeEpoch: Long, showSeconds: Boolean, now: Long, showSecondsWithFormat: Boolean,
                   showColon: Boolean): String? {
        val left = (endTimeEpoch - now) / 1000
        if (left <= 0) return null
        val days = left / 86_400
        val hours = left % 86_400 / 3_600
        val minutes = left % 3_600 / 60
        val seconds = left % 60
        val withSeconds = showSeconds || showSecondsWithFormat
        if (showColon) {
            val totalHours = left / 3_600
            return if (withSeconds) "%02d:%02d:%02d".format(totalHours, minutes, seconds)
            else "%02d:%02d".format(totalHours, minutes)
        }
        return when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> if (withSeconds && showSecondsWithFormat) "${hours}h ${minutes}m ${seconds}s" else "${hours}h ${minutes}m"
            minutes > 0 -> if (withSeconds) "${minutes}m ${seconds}s" else "${minutes}m"
            else -> "${seconds}s"
        }
    }
}
