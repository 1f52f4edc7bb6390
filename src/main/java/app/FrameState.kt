/*
 * Immutable value holding up to two frame entries, each with an optional companion entry. Every
 * slot defaults to null, and equality, hashing and copy come from the data class.
 */
package app

public data class FrameState(
    val frame: FrameEntry? = null,
    @JvmField val frameCompanion: CompanionEntry? = null,
    @JvmField val secondFrame: FrameEntry? = null,
    @JvmField val secondCompanion: CompanionEntry? = null,
) {
    // The labels in this text do not follow the property names.
    override fun toString(): String =
        "accessmoveAnimationToInitialState(create=" + frame +
            ", invoke=" + frameCompanion +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41211=" + secondFrame +
            ", FloatingActionButtonContentKtFloatingActionButtonContent41111=" + secondCompanion + ")"

    public companion object
}
