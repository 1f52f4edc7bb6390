/*
 * Immutable record of one frame's values, most of which may be null.
 */
package app

data class FrameResult(
    val gapUnitRun: Boolean?,
    val append: String?,
    val drop: String?,
    val layout: String?,
    val batchStacks: Int?,
    val venueSlugReference: List<String>,
    val taskStates: List<TaskState>?
) {
    /**
     * Prints the fields in declaration order, each under the fixed label shown here rather than
     * its property name; a null field prints as "null".
     */
    override fun toString(): String =
        "accessdoOneFrame(invoke=" + gapUnitRun +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41211=" + append +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41111=" + drop +
            ", create=" + layout +
            ", invokeSuspend=" + batchStacks +
            ", extraCallbackWithResult=" + venueSlugReference +
            ", onActivityResized=" + taskStates + ")"

    companion object
}
