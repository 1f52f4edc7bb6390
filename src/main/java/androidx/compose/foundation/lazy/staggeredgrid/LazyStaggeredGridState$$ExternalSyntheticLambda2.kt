package androidx.compose.foundation.lazy.staggeredgrid

// Forwards the float argument together with the captured state to the generated lambda body.
class `LazyStaggeredGridState$$ExternalSyntheticLambda2`(
    lazyStaggeredGridState: LazyStaggeredGridState?
) : Function1<Any?, Any?> {
    @JvmField val `f$0`: LazyStaggeredGridState? = lazyStaggeredGridState

    override fun invoke(f: Any?): Any? {
        // The argument must be a non-null Float, or the cast throws before the state is used.
        return LazyStaggeredGridState.`$r8$lambda$whiB49JjfACb2yCHLVoWnEoIMiY`(`f$0`, f as Float)
    }
}
