/*
 * Builds readable text for an element by its kind. A member with an element list becomes the
 * declaring type's description, a dot, its name, then the types of the list in parentheses. An
 * array-like element is placed by its index in its owner's list. An object-like element gets just
 * the prefix, and a value element its wrapped text. prefixOf calls describe on the declaring type,
 * so the text is built outward from the outermost declaring element.
 */
package o;

import java.util.stream.Collectors;

public final class ElementDescriber extends ObjectFormatter {
    @Override
    public String create(Object object) {
        // The cast throws ClassCastException if the object is not an ElementRef.
        ElementRef element = (ElementRef) object;
        return format(element);
    }

    @Injected
    ElementDescriber() {
    }

    public static String format(ElementRef element) {
        return describe(element);
    }

    public static String describe(ElementRef element) {
        return describe(element, false);
    }

    // Description of the declaring element, followed by this element's name unless it is a constructor.
    private static StringBuilder prefixOf(ElementRef element) {
        StringBuilder builder = new StringBuilder(describe(element.declaringType()));
        // A constructor name is left out, so a constructor shows only its declaring type and its
        // parameter list.
        if (!ElementAccess.name(element).contentEquals("<init>")) {
            builder.append('.').append(ElementAccess.name(element));
        }
        return builder;
    }

    // In short form the element list is only shown as empty or non-empty.
    public static String describe(ElementRef element, boolean shortForm) {
        if (ElementAccess.isCollection(element)) {
            // With elements of types A and B this gives prefix(A, B) in full form and prefix(…) in
            // short form. An empty list gives prefix() in both forms.
            return prefixOf(element).append(shortForm ? ElementAccess.asCollection(element).elements().isEmpty() ? "()" : "(…)" : ElementAccess.asCollection(element).elements().stream().map(bounds -> TypeNames.nameOf(bounds.type())).collect(Collectors.joining(", ", "(", ")"))).toString();
        }
        if (ElementTypes.isArrayLike(element)) {
            ElementList elementList = ElementAccess.owner(element).ownerElement();
            // The prefix comes from the owning list, not from this element. Between the
            // parentheses goes the position text built from the element's index in that list, the
            // list size and the element's name.
            return prefixOf(elementList).append('(').append(formatPosition(elementList.elements().indexOf(element), elementList.elements().size(), ElementAccess.name(element))).append(')').toString();
        }
        if (ElementTypes.isObject(element)) {
            return prefixOf(element).toString();
        }
        if (ElementTypes.isValue(element)) {
            return ElementAccess.wrap(element).toText();
        }
        // Any element that fits none of the kinds above ends here.
        throw new UnsupportedOperationException("Can't determine string for element " + element);
    }
}
