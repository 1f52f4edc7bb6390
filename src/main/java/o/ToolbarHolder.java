/*
 * Holds two static Toolbar4 instances made once when the class loads. The default is built by
 * reflection from a named class and is left null if any exception occurs, and getImpl() returns a
 * fixed ToolbarApi33Impl.
 */
package o;

final class ToolbarHolder {

    private static final Toolbar4 DEFAULT = loadShaded();
    private static final Toolbar4 IMPL;

    static {
        IMPL = new ToolbarApi33Impl();
    }

    // Instantiated reflectively; null when the class is not on the classpath.
    private static Toolbar4 loadShaded() {
        try {
            return (Toolbar4)
                    Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull")
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (Exception e) {

            return null;
        }
    }

    static Toolbar4 getDefault() {
        return DEFAULT;
    }

    static Toolbar4 getImpl() {
        return IMPL;
    }
}
