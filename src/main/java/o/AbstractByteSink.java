/*
 * Turns one abstract writeByte(byte) into a chainable byte sink. Ints, longs and chars are encoded
 * into an 8-byte little-endian scratch buffer and then flushed through writeBytes. Byte arrays and
 * ByteBuffers go to writeBytes directly or are fed byte by byte. Subclasses supply writeByte(byte)
 * and may override writeBytes(byte[], int, int) for faster bulk output, and the append methods
 * reuse the put methods.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractByteSink extends BaseByteSink {

    /**
     * Holds one encoded primitive at a time, and flushBuffer empties it after every put.
     */
    private final ByteBuffer buffer;

    protected void writeByte(ByteBuffer byteBuffer) {
        if (byteBuffer.hasArray()) {
            // For an array-backed buffer, the slice from position to limit goes out in one
            // writeBytes call. Position then jumps to limit so the buffer reads as consumed.
            writeBytes(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());
            BufferUtils.setPosition(byteBuffer, byteBuffer.limit());
        } else {
            // Buffers without an accessible array are drained with get(), which advances position
            // by itself.
            int remaining = byteBuffer.remaining();
            while (true) {
                int i = remaining - 1;
                if (remaining <= 0) {
                    return;
                }
                writeByte(byteBuffer.get());
                remaining = i;
            }
        }
    }

    protected void writeBytes(byte[] bytes) {
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * The third argument is a count, not an end index: (b, 2, 3) writes indices 2, 3 and 4.
     */
    protected void writeBytes(byte[] bytes, int startValue, int endValue) {
        for (int i = startValue; i < startValue + endValue; i++) {
            writeByte(bytes[i]);
        }
    }

    public AbstractByteSink() {
        this.buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Writes the first startValue bytes. Clearing in finally resets position to 0 even if a write
     * throws, so the next put starts at the front. For example, putInt(1) sends 01 00 00 00.
     */
    private ChainedByteSink flushBuffer(int startValue) {
        try {
            writeBytes(buffer.array(), 0, startValue);
            return this;
        } finally {
            BufferUtils.clear(buffer);
        }
    }

    @Override
    public ChainedByteSink putByte(byte b) {
        writeByte(b);
        return this;
    }

    @Override
    public ChainedByteSink putBytes(byte[] bytes) {
        writeBytes(bytes);
        return this;
    }

    @Override
    public ChainedByteSink putBytes(byte[] bytes, int offset, int len) {
        // Rejects a slice outside the array before any byte is written.
        BoundsChecks.checkRange(offset, offset + len, bytes.length);
        writeBytes(bytes, offset, len);
        return this;
    }

    @Override
    public ChainedByteSink putBytes(ByteBuffer b) {
        writeByte(b);
        return this;
    }

    @Override
    public ChainedByteSink putInt(int i) {
        buffer.putInt(i);
        return flushBuffer(4);
    }

    @Override
    public ChainedByteSink putLong(long value) {
        buffer.putLong(value);
        return flushBuffer(8);
    }

    @Override
    public ChainedByteSink putChar(char c) {
        buffer.putChar(c);
        return flushBuffer(2);
    }

    @Override
    public ByteSink appendLong(long value) {
        return putLong(value);
    }

    @Override
    public ByteSink appendBytes(byte[] bytes) {
        return putBytes(bytes);
    }

    @Override
    public ByteSink appendInt(int value) {
        return putInt(value);
    }

    protected abstract void writeByte(byte b);
}
