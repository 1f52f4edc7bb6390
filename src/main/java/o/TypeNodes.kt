/*
 * Factory functions that wrap a TypeNode in a ModifiedTypeNode or a WrappedTypeNode.
 */
package o

object TypeNodes {
    @JvmStatic
    fun create(promise: TypeNode): ModifiedTypeNode {
        return ModifiedTypeNode(promise)
    }

    @JvmStatic
    fun wrap(promise: TypeNode): WrappedTypeNode =
        WrappedTypeNode(promise)

    /**
     * Runs once, on first access to TypeNodes; each built NamedType is discarded.
     */
    init {
        // Introspection types
        NamedType.Builder("__Schema").build()
        NamedType.Builder("__Type").build()
        NamedType.Builder("__Field").build()
        NamedType.Builder("__InputValue").build()
        NamedType.Builder("__EnumValue").build()
        NamedType.Builder("__Directive").build()
    }
}
