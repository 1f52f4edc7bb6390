/*
 * Extends ElementSourceBase and adds access to its Element values as a Kotlin Sequence.
 */
package o;

import kotlin.sequences.Sequence;

public interface ElementSource extends ElementSourceBase {
    Sequence<Element> elements();
}
