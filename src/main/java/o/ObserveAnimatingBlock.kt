package o

/**
 * Type check for animating blocks.
 */
object ObserveAnimatingBlock {

    /**
     * Accepts only a ParentClip, not an arbitrary observer.
     */
    @JvmStatic
    fun isAnimatingBlock(clip: ParentClip): Boolean =
        clip is AnimatingBlock

}
