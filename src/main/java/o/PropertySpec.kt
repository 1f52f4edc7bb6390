/*
 * Describes a property declaration and renders it through CodeWriter. Equality and hashing both
 * use the rendered text from toString. That text omits kdoc, so two specs that differ only in kdoc
 * compare equal.
 */
package o

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.KModifier

class PropertySpec private constructor(
    val modifiers: Set<KModifier>,
    val kdoc: CodeBlock,
    val name: String,
    val initializer: CodeBlock?,
    val type: TypeName,
    val annotations: List<AnnotationSpec>
) {
    fun emit(codeWriter: CodeWriter, withType: Boolean = true, includeKdoc: Boolean = false, inline: Boolean = true) {
        if (includeKdoc) codeWriter.emitKdoc(normalizeKdoc(kdoc))
        codeWriter.emitAnnotations(annotations, inline)
        codeWriter.emitModifiers(modifiers)
        // An empty name skips both the name and the colon, and the type is written alone when
        // withType is true.
        if (name.isNotEmpty()) codeWriter.emitCode("%N", this)
        if (name.isNotEmpty() && withType) codeWriter.emit(":·")
        if (withType) codeWriter.emitCode("%T", type)
        emitInitializer(codeWriter)
    }

    fun emitInitializer(codeWriter: CodeWriter) {
        // The « » markers surround an initializer that spans several lines, and a single-line
        // initializer is written plain.
        if (initializer != null) codeWriter.emitCode(if (initializer.isSingleLine()) " = %L" else " = «%L»", initializer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        return toString() == other.toString()
    }

    override fun hashCode() = toString().hashCode()

    override fun toString() = buildString {
        // With no column limit, the text does not depend on line wrapping.
        CodeWriter(this, columnLimit = Int.MAX_VALUE).use { emit(it) }
    }

    companion object
}
