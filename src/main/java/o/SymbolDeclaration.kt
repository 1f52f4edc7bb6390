/*
 * A read-only view of a declared symbol that adds its source, enclosing declaration,
 * documentation, naming and generic parameters to modifier and annotation data.
 */
package o

public interface SymbolDeclaration : ModifierOwner, AnnotatedSymbol, MultiplatformSymbol {
    public fun sourceFile(): SourceFile

    public fun parentDeclaration(): SymbolDeclaration

    public fun docString(): String

    public fun simpleName(): SymbolName

    public fun qualifiedName(): SymbolName

    public fun typeParameters(): List<SymbolTypeParameter>

    public fun packageName(): SymbolName
}
