/*
 * Protocol-buffer lite message built on Tink's shaded runtime, with an int version as field 1 and
 * a nested ParamsMessage as field 2. The runtime works the class through invoke, asking it for new
 * instances, builders, the shared default instance, a parser and the field layout. The message's
 * setters are private, so values are changed only through Builder, which calls
 * extraCallbackWithResult before each change to the message it holds. parseFrom decodes bytes by
 * starting from DEFAULT_INSTANCE.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements VersionedParamsOrBuilder {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser<VersionedParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsMessage params_;
    private int version_;

    /**
     * New instances come only from the static initializer and the NEW_MUTABLE_INSTANCE case.
     */
    private VersionedParams() {
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    public ParamsMessage getParams() {
        // Never returns null: an unset field yields ParamsMessage's default instance.
        ParamsMessage params = this.params_;
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    private void setParams(ParamsMessage params) {
        this.params_ = params;
    }

    public static VersionedParams parseFrom(ByteString data, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The result is cast to Builder, so that call must produce one.
        return (Builder) DEFAULT_INSTANCE.onWarmupCompleted();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements VersionedParamsOrBuilder {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedParams.DEFAULT_INSTANCE);
        }

        public Builder setVersion(int version) {
            extraCallbackWithResult();
            ((VersionedParams) invoke).setVersion(version);
            return this;
        }

        public Builder setParams(ParamsMessage params) {
            extraCallbackWithResult();
            ((VersionedParams) invoke).setParams(params);
            return this;
        }
    }

    /**
     * The switch answers each runtime request, and any request it does not list throws.
     */
    @Override
    public final Object invoke(GeneratedMessageLite.MethodToInvoke method) {
        MessageParser<VersionedParams> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The runtime looks these strings up as the Java fields of this class, so renaming
                // version_ or params_ means changing them here too.
                Object[] objArr = new Object[2];
                objArr[0] = "version_";
                objArr[1] = "params_";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the volatile PARSER gives a fast path without a lock,
                // and the check inside the lock ensures only one parser is ever stored.
                MessageParser<VersionedParams> cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (VersionedParams.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 because the message has no required fields, so it always counts as
                // initialized and nothing needs memoizing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must exist and be registered before any parse or newBuilder call,
        // since both start from it.
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }
}
