/*
 * Gives Java callers a static call to the JVM's monotonic nanosecond timer, which suits measuring
 * elapsed time but not reading wall-clock time.
 */
package common

object NanoClock {
    @JvmStatic
    fun getNanos(): Long = System.nanoTime()
}
