/*
 * Holds predicates that test an ObserverBase against six subtypes. Each is a plain is-check with
 * no side effects, so an observer can match several of them at once.
 */
package o

/**
 * Type checks for the observer kinds.
 */
object SharedTransitionTypeChecks {

    @JvmStatic
    fun isParentClip(observer: ObserverBase): Boolean = observer is ParentClip

    @JvmStatic
    fun isDefaultClipInOverlay(observer: ObserverBase): Boolean = observer is DefaultClipInOverlay

    @JvmStatic
    fun isSharedBoundsNode(observer: ObserverBase): Boolean = observer is SharedBoundsNode

    /**
     * This checks for TransitionActivenessUpdate.
     */
    @JvmStatic
    fun isUpdateTransitionActiveness(observer: ObserverBase): Boolean = observer is TransitionActivenessUpdate

    @JvmStatic
    fun isSharedBoundsEntry(observer: ObserverBase): Boolean = observer is SharedBoundsEntry

    @JvmStatic
    fun isObserverDescriptor(observer: ObserverBase): Boolean = observer is ObserverDescriptor

}
