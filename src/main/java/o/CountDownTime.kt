package o

/**
 * The time left until an end time (epoch milliseconds), as a count-down text shows it: "2 days", "3h 20m",
 * "4m 05s", "9s"; null once the end time has passed.
 */
class CountDownTime(private val endTimeEpoch: Long) {

    fun getRemainingTime(): String? {
        val left = endTimeEpoch - System.currentTimeMillis()
        if (left <= 0) return null
        val seconds = left / 1000
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        return when {
            days > 0 -> "$days days"
            hours > 0 -> "${hours}h ${minutes}m"
            minutes > 0 -> String.format("%dm %02ds", minutes, seconds % 60)
            else -> "${seconds}s"
        }
    }
}
