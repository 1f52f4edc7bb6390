/*
 * Abstract handle on an Element: of wraps the element with ElementEquivalence inside a
 * WrappedElementReference, and get unwraps it. The key comes from the descriptor's name, the value
 * is looked up through that key, and toString uses the equivalence's description.
 */
package app;

import com.google.common.base.Equivalence;

public abstract class ElementReference {
    abstract Equivalence.Wrapper<Element> wrapper();

    public static ElementReference of(Element element) {
        return new WrappedElementReference(ElementEquivalence.equivalence().wrap(element));
    }

    public ElementKey getKey() {
        return ElementKey.of(get().getDescriptor().getName());
    }

    public ElementValue getValue() {
        return getKey().getValue();
    }

    public Element get() {
        return wrapper().get();
    }

    @Override
    public final String toString() {
        return ElementEquivalence.describe(get());
    }
}
