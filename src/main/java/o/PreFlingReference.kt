package o

import androidx.compose.ui.unit.Velocity

/**
 * Holds a reference to the suspend conversion of the pre fling function.
 */
internal class PreFlingReference(
    /**
     * The receiver instance.
     */
    val it: Any
) {
    /**
     * Pre fling the [velocity].
     *
     * @param velocity the velocity involved
     */
    suspend operator fun invoke(velocity: Velocity) =
        ScrollAreaNestedScrollConnection.preFlingSuspendConversion(it as (Velocity) -> Velocity, velocity)
}
