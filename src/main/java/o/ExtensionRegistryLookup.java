/*
 * Finds an extension registry by reflection. REGISTRY_CLASS is loaded once when the class
 * initializes, and emptyRegistry asks it for getEmptyRegistry, falling back to
 * ExtensionRegistryHandle.EMPTY when the class is absent or the call fails.
 */
package o;

final class ExtensionRegistryLookup {
    static final Class<?> REGISTRY_CLASS = loadRegistryClass();

    ExtensionRegistryLookup() {
    }

    public static ExtensionRegistryHandle emptyRegistry() {
        ExtensionRegistryHandle registry = invokeStaticGetter("getEmptyRegistry");
        return registry != null ? registry : ExtensionRegistryHandle.EMPTY;
    }

    private static final ExtensionRegistryHandle invokeStaticGetter(String methodName) {
        Class<?> cls = REGISTRY_CLASS;
        if (cls == null) {
            return null;
        }
        try {
            return (ExtensionRegistryHandle) cls.getDeclaredMethod(methodName, new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    // Null when the full registry class is not on the classpath
    static Class<?> loadRegistryClass() {
        try {
            return Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
