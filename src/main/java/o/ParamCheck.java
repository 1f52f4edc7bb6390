package o;

/** A parameter that must be given: null is refused with the parameter's name. */
public final class ParamCheck {
    private ParamCheck() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A value that must not be null: null is refused with the expression that gave it. */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
