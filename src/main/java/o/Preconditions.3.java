package o;

public final class Preconditions {
    /**
     * Each check throws the standard exception for its kind of failure, carrying the given
     * message.
     */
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

    /**
     * Returning the reference lets a caller check and assign in one expression.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if(reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> T identity(T t) {
        return t;
    }
}
