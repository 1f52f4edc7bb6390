package o;

public class Preconditions {
	/**
	 * Takes a long so that the argument array is built only when the check fails.
	 */
	public static void checkArgument(boolean expression, String template, long value) {
		if (!expression) {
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

	/**
	 * Returns the object unchanged so the check can be used inline. The message is formatted only
	 * on failure.
	 */
	public static <T> T checkNotNull(T object, String template, Object... arguments) {
		if (object == null) {
			throw new NullPointerException(String.format(template, arguments));
		} else {
			return object;
		}
	}
}
