/*
 * Renders a Kotlin source file from prepared specs in this order: file annotations, the package
 * line, sorted imports, and then either the script's file comment or each member separated by a
 * blank line. Output goes through CodeWriter twice. The first pass writes into a discarding sink
 * to learn which types and members need importing. The second pass writes to the real appendable
 * using those suggestions. Hashing and equality both rely on the rendered text, so each comparison
 * renders the file again.
 */
package o

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.TypeSpec
import java.io.IOException

class KotlinFile private constructor(
    private val fileName: String,
    private val fileComment: CodeBlock,
    private val importedTypes: MutableMap<String, ImportSpec>,
    private val memberImports: MutableSet<String>,
    private val packageName: String,
    private val members: MutableList<Any>,
    private val fileAnnotations: CodeBlock,
    private val annotations: MutableList<AnnotationSpec>,
    private val isScript: Boolean
) : Emittable {
    @Throws(IOException::class)
    fun emit(appendable: Appendable) {
        // A first pass into a discarding writer collects the imports used by the second pass.
        val taggable = CodeWriter(NullAppendable, fileName, importedTypes, columnLimit = Int.MAX_VALUE)
        emitFile(taggable, true)

        val newImportedTypes = taggable.suggestedTypeImports()
        val newMemberImports = taggable.suggestedMemberImports()
        taggable.close()

        // The second writer receives the imports suggested by the first pass, so it knows which
        // names to import and which to write in full.
        val codeWriter = CodeWriter(appendable, fileName, importedTypes, newImportedTypes, newMemberImports)
        emitFile(codeWriter, false)

        codeWriter.close()
    }

    private fun emitFile(codeWriter: CodeWriter, includeImplicitImports: Boolean) {
        if (fileAnnotations.isNotEmpty()) {
            codeWriter.emit(fileAnnotations)
        }

        if (annotations.isNotEmpty()) {
            codeWriter.emitAnnotations(annotations, false)
            codeWriter.emit("\n")
        }

        codeWriter.pushPackage(packageName)

        val escapedPackage = packageName.escape()
        // An empty package name writes no package line.
        if (escapedPackage.isNotEmpty()) {
            codeWriter.emit("package·%L\n", escapedPackage)
            codeWriter.emit("\n")
        }

        // These are the names the writer imports, by canonical type name or by member name.
        val importedNames =
            codeWriter.importedTypes().values.map { it.getCanonicalName() } +
                codeWriter.importedMembers().values.map { it.getName() }

        // Only on the real pass, and only when member imports exist, this drops any import whose
        // package part matches an escaped member import; for example, "a.b.C" is dropped when
        // "a.b" is listed.
        val wildcardFilter: (String) -> Boolean =
            if (!includeImplicitImports && memberImports.isNotEmpty()) {
                val escaped = memberImports.map { it.escape() }
                val matcher: (String) -> Boolean = { import ->
                    val packageName = import.substringBeforeLast(".")
                    escaped.contains(packageName)
                }
                matcher
            } else {
                { false }
            }

        // Imports without an alias are merged with the imported names, filtered and sorted;
        // aliased imports are sorted separately and written after them.
        val (imports, aliasImports) = importedTypes.values.partition { it.getAlias() == null }
        val typeImports = (importedNames.asSequence()
            .filterNot { importedTypes.keys.contains(it) }
            .map { it.escape() } + imports.asSequence().map { it.toString() })
            .filterNot { wildcardFilter(it) }
            .toSortedSet()
        val filteredImports = typeImports + aliasImports.map { it.toString() }.toSortedSet()

        if (filteredImports.isNotEmpty()) {
            filteredImports.forEach { `class` ->
                codeWriter.emit("import·%L", `class`)
                codeWriter.emit("\n")
            }
            codeWriter.emit("\n")
        }

        if (isScript) {
            codeWriter.emitCode(fileComment)
        } else {
            members.forEachIndexed { index, member ->
                if (index > 0) {
                    codeWriter.emit("\n")
                }
                // Properties and functions are emitted with public given as the implicit modifier.
                when (member) {
                    is TypeSpec -> member.emit(codeWriter, null)
                    is PropertySpec -> member.emit(codeWriter, null, setOf(KModifier.PUBLIC), true)
                    is FunSpec -> member.emit(codeWriter, setOf(KModifier.PUBLIC))
                    is TypeAliasSpec -> member.emit(codeWriter)
                    else -> throw AssertionError()
                }
            }
        }

        codeWriter.finish()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null) {
            return false
        }
        if (this::class.java != other::class.java) {
            return false
        }
        return toString() == other.toString()
    }

    override fun toString(): String = buildString { emit(this) }

    companion object
}
