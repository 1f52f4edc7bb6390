/*
 * Defines a lite protobuf message, built on the shaded Tink protobuf runtime, that holds an
 * integer version (field 1) and a byte-string key value (field 3). Callers read it through public
 * getters and get instances either from parseFrom or from a Builder obtained via newBuilder. The
 * Builder's setters copy the held message before calling its private setters. The runtime drives
 * instance creation, builder creation, schema lookup and parsing through invoke, which hands out
 * one shared default instance registered at class load and a lazily created parser.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message created in the static block; parseFrom, newBuilder and every Builder
     * constructor start from it.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Field number 3, not 2, tags keyValue on the wire; this message declares no field 2.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked locking in invoke publishes a fully constructed parser
     * to other threads.
     */
    private static volatile Parser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as ByteString.EMPTY rather than null, so an unset message returns empty bytes and
     * version 0.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    private VersionedKeyValue() {
    }

    public int getVersion() {
        return this.version_;
    }
    private void setVersion(int i) {
        this.version_ = i;
    }
    public ByteString getKeyValue() {
        return this.keyValue_;
    }
    private void setKeyValue(ByteString byteString) {
        this.keyValue_ = byteString;
    }

    /**
     * Decodes against DEFAULT_INSTANCE's schema; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast relies on the NEW_BUILDER case of invoke returning this class's Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object invoke(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // These names must match the declared field names, in this order, for the runtime
                // to map the fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read is the fast path, and re-reading inside the lock keeps two
                // racing threads from each creating a parser.
                Parser<VersionedKeyValue> spinner = PARSER;
                if (spinner == null) {
                    synchronized (VersionedKeyValue.class) {
                        spinner = PARSER;
                        if (spinner == null) {
                            spinner = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = spinner;
                        }
                    }
                }
                return spinner;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, on every call, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering at class load makes the default instance available before any parse or
        // builder call.
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        // Interface methods forwarded to the base builder's implementations.
        @Override
        public MessageLite.Builder mergeFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return super.create(bArr);
        }

        @Override
        public MessageLite FloatingActionButtonContentKtFloatingActionButtonContent41111() {
            return super.extraCallback();
        }

        @Override
        public MessageLite.Builder mergeFrom(MessageLite messageLite) {
            return super.create(messageLite);
        }

        @Override
        public AbstractMessageLite.Builder FloatingActionButtonContentKtFloatingActionButtonContent41211() {
            return super.onActivityLayout();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.onActivityLayout();
        }

        @Override
        public MessageLite create() {
            return super.onActivityResized();
        }

        @Override
        public AbstractMessageLite.Builder create(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(codedInputStream, extensionRegistry);
        }

        @Override
        public MessageLite.Builder invokeSuspend(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return super.mergeFrom(codedInputStream, extensionRegistry);
        }

        @Override
        public MessageLite invokeSuspend() {
            return super.getDefaultInstanceForType();
        }

        @Override
        public AbstractMessageLite.Builder invokeSuspend(AbstractMessageLite message) {
            return super.invokeSuspend((GeneratedMessageLite) message);
        }

        @Override
        public AbstractMessageLite.Builder invokeSuspend(byte[] bArr, int i, int i2) throws InvalidProtocolBufferException {
            return super.mergeFrom(bArr, i, i2);
        }

        /**
         * Called from the NEW_BUILDER case of invoke; delegates to the private constructor, which
         * seeds the builder from DEFAULT_INSTANCE.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedKeyValue.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int i) {
            // Copying first ensures the held message is the builder's own copy before it is
            // changed, so the shared default is left intact.
            copyOnWrite();
            ((VersionedKeyValue) instance).setVersion(i);
            return this;
        }

        public final Builder setKeyValue(ByteString byteString) {
            // Uses the same copy-then-write order as setVersion and returns this, so setter calls
            // can be chained.
            copyOnWrite();
            ((VersionedKeyValue) instance).setKeyValue(byteString);
            return this;
        }
    }

    /**
     * The message-level overrides below forward to base-class methods, and this one returns the
     * shared default instance.
     */
    @Override
    public final MessageLite invokeSuspend() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final MessageLite.Builder onActivityLayout() {
        return super.newSession();
    }

    @Override
    public final MessageLite.Builder onActivityResized() {
        return super.access100();
    }
}
