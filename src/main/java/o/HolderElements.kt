/*
 * Adapts an ElementsHolder into a lazy sequence over its elements list.
 */
package o

import javax.lang.model.element.Element

object HolderElements : (ElementsHolder) -> Sequence<Element> {
    override fun invoke(properties: ElementsHolder): Sequence<Element> {
        return properties.elements.asSequence()
    }
}
