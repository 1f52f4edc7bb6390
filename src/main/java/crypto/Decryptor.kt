package crypto

/**
 * The scratch state of the recommended-friends query's own string decoder (its lock and loop variables). The
 * query's hidden strings stay hidden: the key schedule and round function are in no file, so here they leave the
 * data as it is, and nothing is decoded.
 */
object Decryptor {
    @JvmField
    val lock = Any()

    @JvmField
    var index = 0

    @JvmField
    var left = 0

    @JvmField
    var right = 0

    /** The key schedule: not held here, the schedule stays as it is. */
    @JvmStatic
    fun schedule(schedule: IntArray) {
    }

    /** The round function: not held here, it adds nothing to the other half. */
    @JvmStatic
    fun substitute(half: Int): Int = 0
}
