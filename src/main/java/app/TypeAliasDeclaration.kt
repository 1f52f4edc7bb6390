/*
 * Renders a typealias declaration as Kotlin source and derives its identity from that text.
 * writeTo emits annotations, modifiers, the alias name, type parameters and target type in that
 * order, then a newline separator. toString runs writeTo into a new writer, and equals and
 * hashCode both use that string, so two declarations are equal exactly when they render
 * identically.
 */
package app

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.KModifier

/**
 * Generates an alias of a type, with optional type parameters:
 *
 * ```
 * typealias StringNode<T> = Node<T, String>
 * ```
 */
public class TypeAliasDeclaration (
    public val modifiers: Set<KModifier>,
    public val initialState: CodeFragment,
    public val name: String,
    public val type: TypeReference,
    public val typeParameters: List<TypeParameter>,
    public val annotations: List<AnnotationSpec>,
) : GeneratedSpec {
    internal fun writeTo(writer: SourceWriter) {
        writer.emitName(typeNameOf(initialState))
        writer.emitAnnotations(annotations, includeTarget = false)
        writer.emitModifiers(modifiers, setOf(KModifier.PUBLIC))

        writer.emit("typealias %N", name)
        writer.emitTypeParameters(typeParameters)
        writer.emit(" = %T", type)

        writer.emitSeparator("\n")
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // The class is final, so only another TypeAliasDeclaration gets past this check to the
        // text comparison.
        if (javaClass != other.javaClass) return false

        return toString() == other.toString()
    }

    public override fun hashCode(): Int = toString().hashCode()

    public override fun toString(): String = buildString {
        SourceWriter(this, columnLimit = Int.MAX_VALUE).use { writer ->
            writeTo(writer)
        }
    }

    public companion object
}
