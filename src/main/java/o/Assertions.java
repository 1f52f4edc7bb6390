package o;

import java.util.function.Supplier;

/**
 * Contains static methods used to test assumptions.
 */
public class Assertions {

    /**
     * Throws an AssertionError if the expression is not true.
     *
     * @param expression the expression to test.
     */
    public static void check(final boolean expression) {
        if (!expression) {
            Assertions.fail();
        }
    }

    /**
     * Throws an AssertionError if the object is non null.
     *
     * @param o the object to be asserted to be null.
     */
    public static void assertNull(final Object o) {
        if (o != null) {
            Assertions.fail();
        }
    }

    /**
     * Throws an AssertionError if the object is null.
     * Otherwise, the objects is returned.
     *
     * @param o the object that must be non null.
     * @param <T> the type of the input object.
     * @return the input object (to be used as part of expressions)
     */
    public static <T> T assertNotNull(final T o) {
        if (o == null) {
            Assertions.fail();
        }
        return o;
    }


    /**
     * Throws an AssertionError if the expression is not true.
     *
     * @param expression the expression to test.
     * @param message the message to display when the expression is not met
     */
    public static void check(final boolean expression, final Object message) {
        if (!expression) {
            Assertions.fail(String.valueOf(message));
        }
    }

    public static void check(final boolean expression, final String name) {
        if (!expression) {
            Assertions.fail(name);
        }
    }

    public static void check(final boolean expression, final Supplier<String> message) {
        if (!expression) {
            Assertions.fail(message.get());
        }
    }

    /**
     * Throws an AssertionError if the object is non null.
     *
     * @param o the object to be asserted to be null.
     * @param name: the message of the error
     */
    public static void assertNull(final Object o, final String name) {
        if (o != null) {
            Assertions.fail(name);
        }
    }

    /**
     * Throws an AssertionError if the object is null.
     * Otherwise, the objects is returned.
     *
     * @param o the object that must be non null.
     * @param name: the message of the error
     * @param <T> the type of the input object.
     * @return the input object (to be used as part of expressions)
     */

    public static <T> T assertNotNull(final T o, final String name) {
        if (o == null) {
            Assertions.fail(name);
        }

        return o;
    }

    /**
     * Throws an AssertionError if the object is null.
     * Otherwise, the objects is returned.
     *
     * @param o the object that must be non null.
     * @param name: supplies the message of the error
     * @param <T> the type of the input object.
     * @return the input object (to be used as part of expressions)
     */

    public static <T> T assertNotNull(final T o, final Supplier<String> name) {
        if (o == null) {
            Assertions.fail(name.get());
        }

        return o;
    }

    /**
     * Throws an AssertionError.
     */
    public static void fail() {
        throw new AssertionError();
    }

    /**
     * Throws an AssertionError with the given message.
     */
    public static void fail(final String name) {
        throw new AssertionError(name);
    }
}
