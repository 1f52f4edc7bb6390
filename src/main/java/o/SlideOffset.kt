/*
 * Nullability is recomputed on each read from the type arguments, passed to computeNullability
 * along with false and null.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability

class SlideOffset(
    private val element: TypeElement,
    override val typeArguments: List<TypeArgument>
) : TypeInfo {
    override val nullability: XNullability
        get() = computeNullability(false, typeArguments, null)

}
