/*
 * Captures fourteen values at construction. When invoked with a composer and an int, it passes
 * them to LazyStaggeredGridDslKt.`$r8$lambda$FWTSIVlPgUbNv6ClbBRieeUT65k` in field order, followed
 * by those two arguments, and returns that call's result unchanged. The fields are vals, so every
 * call passes the same captured values.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Holds the captured arguments and forwards the composer call to the generated lambda body.
class `LazyStaggeredGridDslKt$$ExternalSyntheticLambda0`(
    staggeredGridCells: StaggeredGridCells?,
    modifier: Modifier?,
    lazyStaggeredGridState: LazyStaggeredGridState?,
    paddingValues: PaddingValues?,
    z: Boolean,
    f: Float,
    horizontal: Arrangement.Horizontal?,
    flingBehavior: FlingBehavior?,
    z2: Boolean,
    overscrollEffect: OverscrollEffect?,
    function1: Function1<*, *>?,
    i: Int,
    i2: Int,
    i3: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: StaggeredGridCells? = staggeredGridCells
    @JvmField val `f$1`: Modifier? = modifier
    @JvmField val `f$2`: LazyStaggeredGridState? = lazyStaggeredGridState
    @JvmField val `f$3`: PaddingValues? = paddingValues
    @JvmField val `f$4`: Boolean = z
    /**
     * Sits between the Boolean f$4 and the Horizontal f$6, so the call passes it as the sixth
     * argument; moving it would misalign the arguments that follow.
     */
    @JvmField val `f$5`: Float = f
    @JvmField val `f$6`: Arrangement.Horizontal? = horizontal
    @JvmField val `f$7`: FlingBehavior? = flingBehavior
    @JvmField val `f$8`: Boolean = z2
    @JvmField val `f$9`: OverscrollEffect? = overscrollEffect
    @JvmField val `f$10`: Function1<*, *>? = function1
    @JvmField val `f$11`: Int = i
    @JvmField val `f$12`: Int = i2
    @JvmField val `f$13`: Int = i3

    override fun invoke(composer: Any?, i: Any?): Any? {
        // The nullable cast lets a null composer through, but the second argument must be an Int:
        // a null or any other type throws before the callee runs.
        return LazyStaggeredGridDslKt.`$r8$lambda$FWTSIVlPgUbNv6ClbBRieeUT65k`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, composer as Composer?, i as Int)
    }
}
