/*
 * Wraps a type descriptor as a tree node, deriving its class name and converted type arguments
 * once at construction, and its nullability again on each call.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability

class TreeNode(
    private val state: TypeDescriptor,
    val children: List<TreeNode>,
    val parent: TreeNode? = null,
    private val extras: List<TreeNode> = emptyList(),
) : NullableTypeNode {
    // binary class name turned into a dotted one
    val className: String? =
        (state.classifier() as? TypeClassifier.Named)
            ?.let {
                var str = it.name()
                // Only slashes change, so java/lang/String becomes java.lang.String.
                str = str.replace('/', '.')
                str
            }

    val measurables: List<ArgumentNode> = TypeDescriptors.arguments(state).map {
        TypeNodes.convert(it)
    }

    fun canSnap(): Boolean = TypeFlags.isNullable(state)

    override fun extraNodes(): List<TreeNode> {
        return  extras
    }

    override fun nullability(): XNullability {
        // Recomputed on every call from the nullable flag, the extra nodes and the parent.
        return TypeNodes.nullabilityOf(canSnap(), extraNodes(), parent)
    }
}
