package shared;

/**
 * Resolves a class that the code names by an encoded key (the create-team feature's class). The key is one of the
 * program's hidden names, which this build does not decode: resolving one fails (only a listing presenter that
 * subscribes to create-team updates resolves a class, and none in the build does).
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(char key, int length, int offset) {
        throw new IllegalStateException("the class name behind this key is hidden and not decoded");
    }
}
