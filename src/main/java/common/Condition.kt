/*
 * A no-argument boolean check that callers invoke like a function; the shared instance always
 * returns true.
 */
package common

fun interface Condition {
    operator fun invoke(): Boolean

    companion object {
        @JvmField
        val always: Condition = Condition { true }
    }
}
