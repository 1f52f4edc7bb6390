package common

/**
 * A component that can be dragged to a position.
 */
interface DragTarget {
    /**
     * Moves the target to the given position; [y] defaults to 0.
     */
    fun dragTo(x: Float, y: Float = 0f)
}
