/*
 * Abstract named group that, when constructed, collects one AnimationExtension from each spec
 * returned by AnimationSpec.Companion.invokeSuspend(), and exposes an animator that must be
 * assigned before it is read.
 */
package o

import kotlin.DeprecationLevel

public abstract class AnimationGroup
@Deprecated("Constructor with flags is deprecated, use constructor without flags and assign them or corresponding extension properties directly.",
            level = DeprecationLevel.ERROR)
constructor(public var flags: Int, public val name: String): AnimationKt() {
    @Suppress("DEPRECATION_ERROR")
    public constructor(name: String) : this(0, name)

    private val animations: List<AnimationExtension>

    init {
        // Specs whose onActivityLayout() returns null are skipped.
        this.animations = AnimationSpec.Companion.invokeSuspend().flatMap { spec ->
            spec.onActivityLayout()?.let(::listOf) ?: emptyList()
        }
    }

    public lateinit var animator: AnimationTarget
}
