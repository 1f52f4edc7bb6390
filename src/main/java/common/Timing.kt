/*
 * A closed set of timing kinds: none, or a Long offset, tick count or elapsed value.
 */
package common

sealed class Timing {
    object None : Timing()
    class Offset(val value: Long) : Timing()
    class Ticks(val value: Long) : Timing()
    class Elapsed(val nanos: Long) : Timing()
}
