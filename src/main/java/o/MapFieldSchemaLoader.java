/*
 * Holds two MapFieldSchema singletons built once at class load: a lite schema constructed directly
 * and a full schema created reflectively.
 */
package o;

final class MapFieldSchemaLoader {
    private static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    private static final MapFieldSchema LITE_SCHEMA = new MapFieldSchemaLite();

    static MapFieldSchema full() {
        return FULL_SCHEMA;
    }

    static MapFieldSchema lite() {
        return LITE_SCHEMA;
    }

    private static MapFieldSchema loadSchemaForFullRuntime() {
        try {
            return (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure, including a class that cannot be found, yields null, so full() returns
            // null in that case.
            return null;
        }
    }
}
