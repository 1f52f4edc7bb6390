/*
 * Adapts a two-argument drag callback so that each pointer change and drag amount goes, with the
 * shared totalDrag accumulator, to PointerInputCombiner.combine.
 */
package o

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class PointerInputCombinerFunction(@JvmField val totalDrag: Ref.FloatRef) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        PointerInputCombiner.combine(totalDrag, change, dragAmount)
    }
}
