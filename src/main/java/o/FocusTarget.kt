package o

/**
 * Holds the exit handler, the pointer position and an optional focus change.
 */
class FocusTarget(
    val exit: ExitHandler,
    val position: PointerPosition,
    val focus: FocusChange? = null
)
