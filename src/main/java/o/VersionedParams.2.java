/*
 * Defines a protobuf-lite message with an int version in field 1 and a ParamsProto in field 2,
 * together with its Builder. The lite runtime drives the message through invoke, which creates
 * instances and builders, supplies the field schema and hands out one lazily created shared
 * parser. Reading goes through parse, which decodes bytes against the registered default instance.
 * Writing goes through the Builder, whose setters call copyOnWrite before they change the working
 * instance; the message's own setters are private and are called from there.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements VersionedParamsOrBuilder {
    /**
     * Shared empty prototype: it is returned for GET_DEFAULT_INSTANCE and used as the template for
     * the parser, for parse and for every builder.
     */
    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Declared volatile so the double-checked initialization in GET_PARSER publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser<VersionedParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ParamsProto params_;
    private int version_;

    static {
        // Registers the prototype with the runtime when the class loads, so lookups by class can
        // find it before any other instance is created.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    /**
     * This override and the next two only forward to superclass methods, narrowing the return
     * types to the ProtoMessage interfaces.
     */
    @Override
    public ProtoMessage getDefaultMessage() {
        return super.getInterfaceDescriptor();
    }

    @Override
    public ProtoMessage.Builder newMessageBuilder() {
        return super.newSession();
    }

    @Override
    public ProtoMessage.Builder copyToBuilder() {
        return super.access100();
    }

    @Override
    public final Object invoke(MethodToInvoke methodToInvoke) {
        // Dispatch point for the lite runtime; any operation not listed throws
        // UnsupportedOperationException.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                // The byte argument only selects the Builder constructor that is reachable from
                // here.
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The array names the backing fields for the runtime, so renaming version_ or
                // params_ also requires updating these strings.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads that both saw null
                // from each creating a parser.
                MessageParser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, and the setter case stores nothing, so no
                // required-field check is memoized for this type.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private VersionedParams() {
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    /**
     * Never returns null: an unset params_ reads as ParamsProto's default instance, so this getter
     * cannot tell an unset value from an explicit default.
     */
    public ParamsProto getParams() {
        ParamsProto params = this.params_;
        return params == null ? ParamsProto.getDefaultInstance() : params;
    }

    /**
     * Stores the argument as given, including null; a later getParams then falls back to the
     * default instance.
     */
    private void setParams(ParamsProto params) {
        this.params_ = params;
    }

    /**
     * Decodes data with DEFAULT_INSTANCE as the template; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VersionedParams parse(ByteString data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Builder newBuilder() {
        // Obtains a builder from the default instance and casts it, so the call must produce this
        // class's Builder or the cast fails.
        return (Builder) DEFAULT_INSTANCE.onWarmupCompleted();
    }

    /**
     * Apart from the two setters, its overrides only forward to superclass calls: readFrom and
     * mergeInput share one target, and copyBuilder and clone share another.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements VersionedParamsOrBuilder {
        Builder(byte ignored) {
            this();
        }

        @Override
        public ProtoMessage.Builder mergeBytes(byte[] data) throws InvalidProtocolBufferException {
            return super.create(data);
        }

        @Override
        public ProtoMessage buildPartialMessage() {
            return super.extraCallback();
        }

        @Override
        public ProtoMessage.Builder mergeMessage(ProtoMessage message) {
            return super.create(message);
        }

        @Override
        public BaseProtoMessage.Builder copyBuilder() {
            return super.onActivityLayout();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.onActivityLayout();
        }

        @Override
        public ProtoMessage buildMessage() {
            return super.onActivityResized();
        }

        @Override
        public BaseProtoMessage.Builder readFrom(ProtoInput input, ProtoExtensionRegistry registry) throws IOException {
            return super.FloatingActionButtonContentKtFloatingActionButtonContent41111(input, registry);
        }

        @Override
        public ProtoMessage.Builder mergeInput(ProtoInput input, ProtoExtensionRegistry registry) throws IOException {
            return super.FloatingActionButtonContentKtFloatingActionButtonContent41111(input, registry);
        }

        @Override
        public ProtoMessage getBuilderDefaultMessage() {
            return super.onMessageChannelReady();
        }

        @Override
        public BaseProtoMessage.Builder mergeBaseMessage(BaseProtoMessage message) {
            return super.invokeSuspend((GeneratedMessageLite) message);
        }

        @Override
        public BaseProtoMessage.Builder mergeBytesRange(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            return super.FloatingActionButtonContentKtFloatingActionButtonContent41211(data, offset, length);
        }

        private Builder() {
            // Passes the shared default instance to the superclass as this builder's prototype.
            super(VersionedParams.DEFAULT_INSTANCE);
        }

        public Builder setVersion(int version) {
            // copyOnWrite must run before the write, so that a message already returned by build
            // is not changed by later setter calls.
            copyOnWrite();
            ((VersionedParams) this.instance).setVersion(version);
            return this;
        }

        public Builder setParams(ParamsProto params) {
            copyOnWrite();
            ((VersionedParams) this.instance).setParams(params);
            return this;
        }
    }
}
