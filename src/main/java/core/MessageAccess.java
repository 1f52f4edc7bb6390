/*
 * Defines schema-level operations on a message type T: creating instances; merging from a reader,
 * from another message, or from a byte range bounded by position and limit with a decode context;
 * checking initialization; making immutable; comparing; hashing; sizing; and writing.
 */
package core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Writer;

import java.io.IOException;

/**
 * An interface for generic access to generated message schemas.
 */
public interface MessageAccess<T> {
  boolean isInitialized(T message);

  void makeImmutable(T message);

  void mergeFrom(T message, MessageReader reader, ExtensionRegistryLite extensionRegistry)
      throws IOException;

  void mergeFrom(T message, byte[] data, int position, int limit, ByteArrayDecoding.DecodeContext context)
      throws IOException;

  void mergeFrom(T message, T other);

  T newInstance();

  boolean equals(T message, T other);

  int hashCode(T message);

  int getSerializedSize(T message);

  void writeTo(T message, Writer writer) throws IOException;
}
