/*
 * Defines a protobuf-lite message with a version, a params message and a key value, built on the
 * shaded protobuf runtime. The runtime calls invoke as its single dispatch point to get new
 * instances, builders, the default instance, the field layout and the parser. The message's own
 * setters are private, so changes go through Builder, which calls copyOnWrite before each one.
 * parseFrom and newBuilder both start from DEFAULT_INSTANCE, which the static block registers with
 * the runtime.
 */
package lib;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class Key extends GeneratedMessageLite<Key, Key.Builder> implements FontOrBuilder {
    /**
     * Wire field numbers: version is 1, params 2 and key value 3.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in invoke publishes a fully built parser.
     */
    private static volatile Parser<Key> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final Key DEFAULT_INSTANCE = new Key();
    private int version_ = 0;
    private KeyParams params_;
    /**
     * Starts as the empty ByteString, so getKeyValue never returns null for an unset field.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    private Key() {
    }

    @Override
    public final Object invoke(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Key();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order to describe the message layout
                // to the runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_PARSER:
                // Read once without locking; the lock and second check make sure only one parser
                // is created.
                Parser<Key> parser = PARSER;
                if (parser == null) {
                    synchronized (Key.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // The memoized value is not stored, so the set request is ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params field reads as the KeyParams default instance, not null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    private void setParams(KeyParams params) {
        this.params_ = params;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    private void setKeyValue(ByteString byteString) {
        this.keyValue_ = byteString;
    }

    public static Key parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Key) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registers the default instance so the runtime can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(Key.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Key, Builder> implements FontOrBuilder {
        // Lets the outer class reach the private constructor.
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(Key.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int version) {
            // Copies the wrapped instance when it is shared, so a message already built is not
            // changed.
            copyOnWrite();
            ((Key) this.instance).setVersion(version);
            return this;
        }

        public final Builder setParams(KeyParams params) {
            copyOnWrite();
            ((Key) this.instance).setParams(params);
            return this;
        }

        public final Builder setKeyValue(ByteString byteString) {
            copyOnWrite();
            ((Key) this.instance).setKeyValue(byteString);
            return this;
        }
    }
}
