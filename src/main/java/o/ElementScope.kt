/*
 * Exposes one type-parameter element as a scope whose components are its bounds. Each bound is
 * wrapped in a class chosen by the bound's type kind. The bound at position i is paired with the
 * slide's item i when there is one; otherwise it gets UNKNOWN nullability. Title and name both
 * come from the element's simple name, and shared bounds come from the owning scope.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability
import javax.lang.model.element.Element
import javax.lang.model.element.TypeParameterElement
import javax.lang.model.type.TypeKind

class ElementScope(
    data: AnimData,
    private val owner: Scope,
    private val element: TypeParameterElement,
    private val slide: Slide?,
) : BaseScope(data, element), TypeParameterScope {
    /**
     * Built on first access, once per instance, from the title and one lambda per bound component.
     */
    private val animation by lazy {
        SizeAnimation.create(
            title(),
            *components().map { it.toLambda() }.toTypedArray()
        )
    }

    // Wraps each bound by its type kind, using the entry at the same index of the slide when present
    private val boundComponents by lazy {
        // Example: with bounds [A, B] and a slide of one item, A gets that item and B falls to the
        // nullability branch. getOrNull keeps a short or missing slide from throwing.
        element.bounds.mapIndexed { index, entry ->
            val predicate = slide?.items()?.getOrNull(index)
            val nullability = XNullability.UNKNOWN
            when (entry.kind) {
                TypeKind.ARRAY -> when {
                    predicate != null -> ArrayBounds(data, entry.toArrayType(), predicate)
                    nullability != null -> ArrayBounds(data, entry.toArrayType(), nullability, null)
                    else -> ArrayBounds(data, entry.toArrayType())
                }
                TypeKind.DECLARED -> when {
                    predicate != null -> DeclaredBounds(data, entry.toDeclaredType(), predicate)
                    nullability != null -> DeclaredBounds(data, entry.toDeclaredType(), nullability)
                    else -> DeclaredBounds(data, entry.toDeclaredType())
                }
                TypeKind.TYPEVAR -> when {
                    // A slide item at the position of a type-variable bound must be a
                    // TypeVariableMetadata, or this cast throws ClassCastException.
                    predicate != null -> SizeMeasure(data, entry.toTypeVariable(), predicate as TypeVariableMetadata)
                    nullability != null -> SizeMeasure(data, entry.toTypeVariable(), nullability)
                    else -> SizeMeasure(data, entry.toTypeVariable())
                }
                else -> when {
                    predicate != null -> ValueBounds(data, entry, predicate)
                    nullability != null -> ValueBounds(data, entry, nullability)
                    else -> ValueBounds(data, entry)
                }
            }
        }
    }

    override fun baseElement(): Element = element
    override fun owner(): Scope = owner
    fun element(): TypeParameterElement = element
    fun slideOrNull(): Slide? = slide
    /**
     * Returns the same lazily built list on every call, so the bound wrappers are created only
     * once.
     */
    override fun components(): List<MapAnnotation> = boundComponents
    override fun title(): String = element.simpleName.toString()
    override fun name(): String = element.simpleName.toString()
    /**
     * Reads through owner() on each call, so this scope reports whatever its owning scope returns.
     */
    override fun sharedBounds(): SharedBounds = owner().sharedBounds()
}
