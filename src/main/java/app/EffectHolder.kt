/*
 * Collects the expressions of one effect, keyed by its type and optional invocation kind.
 */
package app

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.KmEffectInvocationKind
import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.KmEffectType

internal class EffectHolder(
    private var type: KmEffectType,
    private var invocationKind: KmEffectInvocationKind?
) : EffectVisitor() {
    /**
     * Starts with capacity one, since most effects hold one expression.
     */
    val items: MutableList<EffectExpression> = ArrayList(1)
}
