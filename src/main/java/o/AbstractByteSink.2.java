/*
 * Turns strings, byte arrays, buffers, ints, longs, chars and funnelled objects into a stream of
 * single bytes, all of which end in calls to putByte, left to subclasses. Multi-byte numbers go
 * out lowest byte first. Every put method returns this, so calls can be chained, and the write
 * variants hand back the same sink through the ValueSink type.
 */
package o;

import com.google.common.hash.Funnel;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Sink that breaks every value down into single little-endian bytes passed to {@code putByte}.
 */
public abstract class AbstractByteSink implements ByteSinkChain {
    // The write* variants return the plain sink type and delegate to the chained put* versions.
    @Override
    public ValueSink writeString(CharSequence chars, Charset charset) {
        return putString(chars, charset);
    }

    @Override
    public ValueSink writeLong(long value) {
        return putLong(value);
    }

    @Override
    public ValueSink writeString(CharSequence chars) {
        return putString(chars);
    }

    @Override
    public ValueSink writeBytes(byte[] bytes) {
        return putBytes(bytes);
    }

    @Override
    public ValueSink writeInt(int value) {
        return putInt(value);
    }

    @Override
    public ByteSinkChain putString(CharSequence chars) {
        // Ignores any charset: each UTF-16 char goes through putChar as two bytes, so a string of
        // n chars yields 2n bytes.
        int length = chars.length();
        for (int i = 0; i < length; i++) {
            putChar(chars.charAt(i));
        }
        return this;
    }

    @Override
    public ByteSinkChain putString(CharSequence chars, Charset charset) {
        // Unlike the one-argument overload, the charset decides the byte count, because the bytes
        // come from String.getBytes.
        return putBytes(chars.toString().getBytes(charset));
    }

    @Override
    public ByteSinkChain putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public ByteSinkChain putBytes(byte[] bytes, int offset, int length) {
        // The range check runs before any byte is written, so a bad offset or length fails without
        // partial output.
        Checks.checkRange(offset, offset + length, bytes.length);
        for (int index = 0; index < length; index++) {
            putByte(bytes[offset + index]);
        }
        return this;
    }

    @Override
    public ByteSinkChain putBuffer(ByteBuffer buffer) {
        // A heap buffer is copied straight from its backing array, so arrayOffset plus position is
        // where the unread bytes start in that array.
        if (buffer.hasArray()) {
            putBytes(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
            // Reading the array does not move the buffer, so its position is set to the limit by
            // hand, just as the get loop below leaves it.
            ByteBuffers.skipTo(buffer, buffer.limit());
        } else {
            for (int remaining = buffer.remaining(); remaining > 0; remaining--) {
                putByte(buffer.get());
            }
        }
        return this;
    }

    @Override
    public ByteSinkChain putInt(int value) {
        // For example, 0x01020304 goes out as 04, 03, 02, 01.
        putByte((byte) value);
        putByte((byte) (value >>> 8));
        putByte((byte) (value >>> 16));
        putByte((byte) (value >>> 24));
        return this;
    }

    @Override
    public ByteSinkChain putLong(long value) {
        // The shift takes the values 0, 8, …, 56, so eight bytes go out, the lowest first.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (value >>> i));
        }
        return this;
    }

    public ByteSinkChain putChar(char c) {
        putByte((byte) c);
        // Shifts by 8 to write the high byte after the low one.
        putByte((byte) (c >>> '\b'));
        return this;
    }

    @Override
    public <T> ByteSinkChain putObject(T object, Funnel<? super T> funnel) {
        // The funnel writes the object's fields back into this sink through its put methods.
        funnel.funnel(object, this);
        return this;
    }
}
