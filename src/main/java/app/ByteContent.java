/*
 * Abstract holder of a key and a value as byte arrays; instances come from builder, where callers
 * set bytes and extra bytes, then build.
 */
package app;

public abstract class ByteContent {
    /**
     * Callers see only the abstract Builder, while ByteContentImpl supplies the concrete one.
     */
    public static Builder builder() {
        return new ByteContentImpl.Builder();
    }

    public abstract byte[] getKey();

    public abstract byte[] getValue();

    public abstract static class Builder {
        public abstract Builder setBytes(byte[] bytes);

        public abstract ByteContent build();

        public abstract Builder setExtraBytes(byte[] bytes);
    }
}
