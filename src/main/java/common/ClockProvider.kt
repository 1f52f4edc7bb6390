package common

/** What an application that keeps its own clock (e.g. the server's time) gives the views that count down. */
interface ClockProvider {
    fun currentTimeMillis(): Long
}
