/*
 * Adapts ValueResolver.resolve into a two-argument function; a null or non-Float argument makes
 * the cast throw.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ValueCombiner(
    @JvmField val source: ValueSource,
    @JvmField val ref: Ref.FloatRef): Function2<Any?, Any?, Any> {
    override fun invoke(
        animV: Any?,
        stackV: Any?): Float = ValueResolver
        .resolve(source, ref, animV as Float, stackV as Float)
}
