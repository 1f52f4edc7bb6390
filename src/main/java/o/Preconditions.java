/*
 * Static guard methods that throw when a check fails and otherwise return normally, the
 * checkNotNull variants returning the checked reference. checkTrue throws AssertionError,
 * checkArgument throws IllegalArgumentException, checkState and checkBuilderRequirement throw
 * IllegalStateException, and checkNotNull throws NullPointerException.
 */
package o;

public class Preconditions {
    /**
     * AssertionError is an Error, so a catch (Exception) block does not intercept it.
     */
    public static void checkTrue(boolean condition, String message) {
        if (!condition) throw new AssertionError(message);
    }

    public static void checkTrue(boolean condition) {
        if (!condition) throw new AssertionError();
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if(reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        // The fixed message suits checks on the value that a dependency-injection @Provides method
        // returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> T passThrough(T object) {
        return object;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if(!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if(!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> T identity(T t) {
        return t;
    }

    public static <T> void checkBuilderRequirement(T object, Class<T> cls) {
        if (object == null) {
            // getCanonicalName returns null for anonymous and local classes, which gives the
            // message "null must be set".
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

	public static void checkArgument(boolean expression, String template, long value) {
		if (!expression) {
			// The long is boxed to fill the template; for example, checkArgument(false, "size %d",
			// 3) throws with "size 3".
			Object[] arguments = {value};

			throw new IllegalArgumentException(String.format(template, arguments));
		}
	}

	public static void checkArgument(boolean expression, String template, Object... arguments) {
		if (!expression) {
			throw new IllegalArgumentException(String.format(template, arguments));
		}
	}

	public static void checkArgument(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException("The validated expression is false");
		}
	}

	public static <T> T checkNotNull(T object, String template, Object... arguments) {
		if (object == null) {
			throw new NullPointerException(String.format(template, arguments));
		} else {
			return object;
		}
	}
}
