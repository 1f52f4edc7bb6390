package core;

/**
 * Checks that required values have been set.
 */
public final class RequiredComponents {
    public static void requireSet(Object param, Class<?> paramType) {
        if (param == null) {
            // For a class with no canonical name, String.valueOf makes the message "null must be
            // set".
            throw new IllegalStateException(
                    String.valueOf(paramType.getCanonicalName()).concat(" must be set"));
        }
    }
}
