/*
 * Declares a serializable message type that reports its encoded size and writes itself to a
 * CodedOutputStream or a byte array. It also supplies builders and a parser for its type. Builders
 * merge data from bytes, or from a stream with extras, before building.
 */
package o;

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.protobuf.CodedOutputStream;
import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface ArcMode extends getEasing {
    byte[] toByteArray();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;

    public interface Builder extends getEasing, Cloneable {
        Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException;

        ArcMode build();

        Builder mergeFrom(getV3 input, getV4 extras) throws IOException;

        ArcMode invokeSuspend();
    }

    getDelayMillis<? extends ArcMode> getParserForType();

    int getSerializedSize();

    Builder newBuilderForType();

    Builder toBuilder();
}
