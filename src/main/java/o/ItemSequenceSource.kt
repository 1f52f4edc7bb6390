/*
 * Declares a source that produces a new Sequence of Item values on each create call.
 */
package o

import kotlin.sequences.Sequence

internal interface ItemSequenceSource : MapIteratorBase {
    fun create(): Sequence<Item>
}
