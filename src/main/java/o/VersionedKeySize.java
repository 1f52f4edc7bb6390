/*
 * Protocol-buffer lite message holding an int key size (field 2) and an int version (field 3).
 * newBuilder asks the registered default instance for a Builder, and the builder copies before
 * each write, so messages already built stay unchanged. invoke is the runtime's single dispatch
 * point. It answers requests for new instances, builders, field metadata, the default instance and
 * a lazily created shared parser.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeySize extends GeneratedMessageLite<VersionedKeySize, VersionedKeySize.Builder>
        implements MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final VersionedKeySize DEFAULT_INSTANCE;
    private static volatile Parser<VersionedKeySize> PARSER;
    private int keySize_;
    private int version_;

    static {
        // The default instance is registered so the runtime can find it by class before any parse
        // or builder call.
        VersionedKeySize versionedKeySize = new VersionedKeySize();
        DEFAULT_INSTANCE = versionedKeySize;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeySize.class, versionedKeySize);
    }

    private VersionedKeySize() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeySize, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(VersionedKeySize.DEFAULT_INSTANCE);
        }

        /**
         * Called from invoke's NEW_BUILDER case; the byte argument only selects this overload.
         */
        Builder(byte unused) {
            this();
        }

        /**
         * Sets the key size in bytes.
         *
         * @return This builder for chaining.
         */
        public Builder setKeySize(int i) {
            copyOnWrite();
            instance.setKeySize(i);
            return this;
        }
    }

    public int getKeySize() {
        return keySize_;
    }

    /**
     * Private, so only the builder can change the field, and only after copyOnWrite.
     */
    private void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public static VersionedKeySize parseFrom(ByteString byteString,
                                             ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object invoke(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeySize();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The runtime reaches fields through these names, so they must match the declared
                // field names exactly.
                Object[] versionedKeySize = new Object[]{"keySize_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", versionedKeySize);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without a lock and
                // checked again under the class lock, so only one parser is ever stored.
                Parser<VersionedKeySize> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeySize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the set case has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
