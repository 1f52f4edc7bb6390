/*
 * Wraps a fixed element list so it serves as an ElementContainer.
 */
package app

import javax.lang.model.element.Element

internal class ElementList(
    private val elements: List<Element>
) : ElementContainer {

    override fun elements(): List<Element> = elements
}
