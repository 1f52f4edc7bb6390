/*
 * Protobuf-lite message holding an int version and a ByteString key value, whose setters are
 * reachable from outside only through Builder. The runtime drives it through invoke, which creates
 * instances and builders, supplies field info, returns the shared default instance and lazily
 * builds a parser. DEFAULT_INSTANCE is created in the static block and used by newBuilder,
 * parseFrom and every Builder, so it exists before any of them can run.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A versioned key value.
 */
public final class VersionedKeyValue extends
    GeneratedMessageLite<
        VersionedKeyValue, VersionedKeyValue.Builder> implements
    ProtoMessageOrBuilder {
  /**
   * Private, so instances come only from the static block and from invoke on NEW_MUTABLE_INSTANCE.
   */
  private VersionedKeyValue() {
  }

  /**
   * Wire field numbers: version is field 1 and the key value is field 3; number 2 is not used by
   * this class.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * The key version.
   */
  public int getVersion() {
    return version_;
  }
  /**
   * The key version.
   */
  private void setVersion(int value) {

    // Private, so callers change fields only through Builder, which as a nested class may call it.
    version_ = value;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  /**
   * Starts as ByteString.EMPTY rather than null, so the default instance reports an empty key
   * value.
   */
  private ByteString keyValue_ = ByteString.EMPTY;
  /**
   * The key data.
   */
  public ByteString getKeyValue() {
    return keyValue_;
  }
  /**
   * The key data.
   */
  private void setKeyValue(ByteString value) {
    keyValue_ = value;
  }

  @Override
  public ProtoMessage defaultInstanceForType() {
    // Each of these three overrides only forwards to a superclass method and adds no logic of its
    // own.
    return super.getInterfaceDescriptor();
  }

  @Override
  public ProtoMessage.Builder newBuilderForType() {
    return super.newSession();
  }

  @Override
  public ProtoMessage.Builder toBuilder() {
    return super.access100();
  }

  public static VersionedKeyValue parseFrom(
      ByteString data,
      ProtoExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    // Parses using DEFAULT_INSTANCE as the prototype; malformed input surfaces as
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.create(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE; the cast throws ClassCastException if the returned builder is
    // of another type.
    return (Builder) DEFAULT_INSTANCE.onWarmupCompleted();
  }

  /**
   * Builder for {@link VersionedKeyValue}.
   */
  public static final class Builder extends
      GeneratedMessageLite.FloatingActionButtonContentKtFloatingActionButtonContent41111 implements
      ProtoMessageOrBuilder {
    private Builder() {
      // Private, so builders are created only by invoke for NEW_BUILDER.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public ProtoMessage.Builder mergeFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Like every override in Builder, this one just forwards to a superclass method.
      return super.create(data);
    }

    @Override
    public ProtoMessage build() {
      return super.extraCallback();
    }

    @Override
    public ProtoMessage.Builder mergeFrom(ProtoMessage other) {
      return super.create(other);
    }

    @Override
    public AbstractProtoMessage.Builder cloneBuilder() {
      return super.onActivityLayout();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return super.onActivityLayout();
    }

    @Override
    public ProtoMessage buildPartial() {
      return super.onActivityResized();
    }

    @Override
    public AbstractProtoMessage.Builder mergeFromStream(
        ProtoInputStream input,
        ProtoExtensionRegistry extensionRegistry)
        throws IOException {
      return super.FloatingActionButtonContentKtFloatingActionButtonContent41111(input, extensionRegistry);
    }

    @Override
    public ProtoMessage.Builder mergeFrom(
        ProtoInputStream input,
        ProtoExtensionRegistry extensionRegistry)
        throws IOException {
      return super.FloatingActionButtonContentKtFloatingActionButtonContent41111(input, extensionRegistry);
    }

    @Override
    public ProtoMessage defaultInstanceForType() {
      return super.onMessageChannelReady();
    }

    @Override
    public AbstractProtoMessage.Builder internalMergeFrom(AbstractProtoMessage other) {
      return super.invokeSuspend((GeneratedMessageLite) other);
    }

    @Override
    public AbstractProtoMessage.Builder mergeFrom(
        byte[] data, int offset, int length)
        throws InvalidProtocolBufferException {
      return super.FloatingActionButtonContentKtFloatingActionButtonContent41211(data, offset, length);
    }

    /**
     * The key version.
     */
    public Builder setVersion(int value) {
      // Both setters call extraCallbackWithResult() before writing. They then cast the object held
      // in invoke to VersionedKeyValue to reach its private setter; keep that order if you add
      // setters.
      extraCallbackWithResult();
      ((VersionedKeyValue) invoke).setVersion(value);
      return this;
    }

    /**
     * The key data.
     */
    public Builder setKeyValue(ByteString value) {
      extraCallbackWithResult();
      ((VersionedKeyValue) invoke).setKeyValue(value);
      // Returning this lets calls chain, as in newBuilder().setVersion(1).setKeyValue(bytes).
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object invoke(
      GeneratedMessageLite.MethodToInvoke method) {
    // Every case returns, so none falls through, and any value not listed reaches the throw at the
    // end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedKeyValue();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // The field names are given as strings, so they must match the declared field names
        // exactly.
        Object[] objects = new Object[] {
                "version_",
                "keyValue_",
        };
        String info = "";
        return GeneratedMessageLite.create(
                DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the local copy avoids repeated volatile reads, and the recheck
        // under the lock stops two threads from each creating and publishing a parser.
        MessageParser<VersionedKeyValue> PARSER = VersionedKeyValue.PARSER;
        if (PARSER == null) {
          synchronized (VersionedKeyValue.class) {
            PARSER = VersionedKeyValue.PARSER;
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.FloatingActionButtonContentKtFloatingActionButtonContent41211<>(DEFAULT_INSTANCE);
              VersionedKeyValue.PARSER = PARSER;
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports 1 without checking any field, and the set request below is ignored by returning
        // null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final VersionedKeyValue DEFAULT_INSTANCE;
  static {
    // Created during class initialization, so it is ready before newBuilder, parseFrom or invoke
    // can run. The class and the instance are then passed to a GeneratedMessageLite static method.
    DEFAULT_INSTANCE = new VersionedKeyValue();
    GeneratedMessageLite.FloatingActionButtonContentKtFloatingActionButtonContent41211(
            VersionedKeyValue.class, DEFAULT_INSTANCE);
  }

  /**
   * Volatile, so a parser published inside the synchronized block is seen fully built by threads
   * that read it without taking the lock.
   */
  private static volatile MessageParser<VersionedKeyValue> PARSER;
}
