package o

/**
 * Holds a list of [Velocity] entries together with a map of extras.
 */
data class VelocitySet(
    val velocities: List<Velocity<*>> = listOf(),
    val extras: Map<String, Any> = mapOf()
) {
    /**
     * The labels printed here differ from the property names.
     */
    override fun toString(): String =
        "setDurationNanos(FloatingActionButtonContentKtFloatingActionButtonContent41211=$velocities, FloatingActionButtonContentKtFloatingActionButtonContent41111=$extras)"
}
