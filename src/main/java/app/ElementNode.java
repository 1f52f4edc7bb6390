/*
 * Pairs an ElementType with an array of its children, both set once by the constructor.
 */
package app;

import com.horcrux.svg.ElementType;

public class ElementNode {
    ElementType type;

    ElementChild[] children;

    ElementNode(ElementType type, ElementChild[] children) {
        this.type = type;
        this.children = children;
    }
}
