/*
 * A read-only symbol node that exposes its key and annotation use-site target, argument lists
 * split into primary and secondary, and a type reference.
 */
package common

import com.google.devtools.ksp.symbol.AnnotationUseSiteTarget

interface DescendingMapIterator : SymbolNode {
    fun key(): SymbolName

    fun primaryItems(): List<SymbolArgument>

    fun useSiteTarget(): AnnotationUseSiteTarget

    fun inflater(): TypeReference

    fun secondaryItems(): List<SymbolArgument>
}
