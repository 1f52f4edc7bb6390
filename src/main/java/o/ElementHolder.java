/*
 * Exposes an element's kind and the element enclosing it, so callers can walk outward.
 */
package o;

import org.openjdk.javax.lang.model.element.ElementKind;

public interface ElementHolder {
    ElementKind getKind();

    ElementHolder getEnclosing();
}
