/*
 * Supplies a callback taking a ProtoBuf.Function.invoke value and returning Unit.
 */
package extensions

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

/**
 * The internal constructor limits creation to this module.
 */
class FunctionVisitorCallback internal constructor(private val outer: FunctionVisitor) : Function1<ProtoBuf.Function.invoke, Unit> {
    override fun invoke(function: ProtoBuf.Function.invoke) {
        // Nothing is done with the function.
    }
}
