package o;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        // Returns the reference so the check can sit inside an assignment.
        throw new NullPointerException(errorMessage);
    }
    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    public static <T> void checkBuilderRequirement(T object, Class<T> cls) {
        if (object == null) {
            // A missing builder value is a state error, so it throws IllegalStateException instead
            // of NullPointerException.
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
    // Returns the value unchanged, without any check.
    public static <T> T identity(T delegate) {
        return delegate;
    }
}
