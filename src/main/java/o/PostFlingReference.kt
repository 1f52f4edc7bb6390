package o

import androidx.compose.ui.unit.Velocity

/**
 * Holds a reference to the suspend conversion of the post fling function.
 */
internal class PostFlingReference(
    /**
     * The receiver instance.
     */
    val it: Any
) {
    /**
     * Post fling the [velocity].
     *
     * @param velocity the velocity involved
     */
    suspend operator fun invoke(velocity: Velocity) =
        ScrollAreaNestedScrollConnection.postFlingSuspendConversion(it as (Velocity) -> Velocity, velocity)
}
