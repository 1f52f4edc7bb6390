/*
 * A source-less symbol node that holds only a reference and reports a synthetic origin, no
 * location, no annotations or modifiers, and no parent.
 */
package o

import com.google.devtools.ksp.symbol.Modifier
import com.google.devtools.ksp.symbol.Origin

internal class SyntheticNode(private val reference: SymbolReference) : SymbolNode {
    override fun annotations(): Sequence<SymbolAnnotation> = emptySequence()

    override fun location(): SymbolLocation = NoLocation

    override fun modifiers(): Set<Modifier> = emptySet()

    override fun origin(): Origin = Origin.SYNTHETIC

    override fun reference(): SymbolReference = reference

    override fun parent(): ParentNode? = null
}
