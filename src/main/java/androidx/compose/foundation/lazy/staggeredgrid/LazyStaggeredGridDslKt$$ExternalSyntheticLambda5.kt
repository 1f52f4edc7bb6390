/*
 * Captures twelve values and, on invoke, passes them in field order to
 * LazyStaggeredGridDslKt.`$r8$lambda$0QlA0RxjCbVtIz2eMKWxjSrJ1bc`, then the composer and the int,
 * and returns its result. It mirrors Lambda0 without the OverscrollEffect, so the Function1 is f$9
 * and two ints follow it.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Holds the captured arguments and forwards the composer call to the generated lambda body.
class `LazyStaggeredGridDslKt$$ExternalSyntheticLambda5`(
    staggeredGridCells: StaggeredGridCells?,
    modifier: Modifier?,
    lazyStaggeredGridState: LazyStaggeredGridState?,
    paddingValues: PaddingValues?,
    z: Boolean,
    f: Float,
    horizontal: Arrangement.Horizontal?,
    flingBehavior: FlingBehavior?,
    z2: Boolean,
    function1: Function1<*, *>?,
    i: Int,
    i2: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: StaggeredGridCells? = staggeredGridCells
    @JvmField val `f$1`: Modifier? = modifier
    @JvmField val `f$2`: LazyStaggeredGridState? = lazyStaggeredGridState
    @JvmField val `f$3`: PaddingValues? = paddingValues
    @JvmField val `f$4`: Boolean = z
    /**
     * The Float comes before the Horizontal arrangement, as in Lambda0, and the call depends on
     * f$5 staying sixth.
     */
    @JvmField val `f$5`: Float = f
    @JvmField val `f$6`: Arrangement.Horizontal? = horizontal
    @JvmField val `f$7`: FlingBehavior? = flingBehavior
    @JvmField val `f$8`: Boolean = z2
    @JvmField val `f$9`: Function1<*, *>? = function1
    @JvmField val `f$10`: Int = i
    @JvmField val `f$11`: Int = i2

    override fun invoke(composer: Any?, i: Any?): Any? {
        // Captured values go out exactly as stored, with no null checks. Only the two invoke
        // arguments are cast, so a missing or wrong-typed Int fails here.
        return LazyStaggeredGridDslKt.`$r8$lambda$0QlA0RxjCbVtIz2eMKWxjSrJ1bc`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, composer as Composer?, i as Int)
    }
}
