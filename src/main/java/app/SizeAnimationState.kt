/*
 * Extends StateBase with an animation entry set after construction.
 */
package app

class SizeAnimationState : StateBase() {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var animation: AnimationEntry
}
