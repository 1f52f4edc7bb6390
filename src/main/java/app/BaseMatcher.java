/*
 * Gives matchers a default mismatch message and a toString built from their own description.
 */
package app;

public abstract class BaseMatcher<T> implements Matcher<T> {

    public void describeMismatch(Object item, Description description) {
        // Produces text such as was <42> for Integer 42, or was "x" for the string x.
        description.appendText("was ").appendValue(item);
    }

    @Override
    public String toString() {
        return StringDescription.toString(this);
    }

    @Deprecated
    public final void _dont_implement_Matcher___instead_extend_BaseMatcher_() {
    }
}
