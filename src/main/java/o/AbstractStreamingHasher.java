/*
 * Streams primitive values and byte ranges into a little-endian staging buffer and hands it to
 * subclasses in chunkSize pieces. Every put appends to the shared buffer and then calls
 * munchIfFull, which drains whole chunks once fewer than 8 bytes are free. Large byte inputs top
 * up the buffer and then skip it for whole chunks. hash() drains once more, pads any tail through
 * padBuffer, and asks makeHash for the result.
 */
package o;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractStreamingHasher extends GenericDeclaration {
    /**
     * Bytes the buffer may hold before putBuffer forces a drain; the 7 extra capacity bytes lie
     * beyond this count.
     */
    private final int bufferSize;
    private final int chunkSize;
    private final ByteBuffer buffer;

    /**
     * writeLong and writeInt route through putLong and putInt, so both interfaces feed one byte
     * stream.
     */
    @Override
    public PrimitiveWriter writeLong(long l) {
        return putLong(l);
    }

    @Override
    public PrimitiveWriter writeInt(int i) {
        return putInt(i);
    }

    public AbstractStreamingHasher(int chunkSize) {
        this(chunkSize, chunkSize);
    }

    protected AbstractStreamingHasher(int chunkSize, int bufferSize) {
        // Receives whether bufferSize is a whole multiple of chunkSize: 64 and 16 give true, 60
        // and 16 give false.
        ForwardingListener.create(bufferSize % chunkSize == 0);
        // 7 spare bytes so a whole long always fits before the buffer is drained
        this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferSize = bufferSize;
        this.chunkSize = chunkSize;
    }

    // Fills the rest of the last chunk with zero longs and processes it.
    protected void padBuffer(ByteBuffer byteBuffer) {
        Java8Compatibility.invokeSuspend(byteBuffer, byteBuffer.limit());
        Java8Compatibility.create(byteBuffer, this.chunkSize + 7);
        while (byteBuffer.position() < this.chunkSize) {
            byteBuffer.putLong(0L);
        }
        Java8Compatibility.create(byteBuffer, this.chunkSize);
        Java8Compatibility.invoke(byteBuffer);
        processBuffer(byteBuffer);
    }

    @Override
    public final HashingSink putBytes(byte[] bytes, int offset, int length) {
        return putBuffer(ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    public final HashingSink putBytes(ByteBuffer byteBuffer) {
        ByteOrder byteOrder = byteBuffer.order();
        // The caller's byte order is changed only for this call and is restored in finally, even
        // if processBuffer throws.
        try {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            return putBuffer(byteBuffer);
        } finally {
            byteBuffer.order(byteOrder);
        }
    }

    private HashingSink putBuffer(ByteBuffer byteBuffer) {
        // Fast path: the whole input fits in the free space, so it is copied and drained like any
        // other put.
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            munchIfFull();
            return this;
        }
        // With bufferSize 16, position 10 and 30 input bytes, 6 bytes are copied, one chunk is
        // drained, one 16-byte chunk is read directly, and 8 bytes are kept.
        int bytesToFill = this.bufferSize - this.buffer.position();
        for (int i = 0; i < bytesToFill; i++) {
            this.buffer.put(byteBuffer.get());
        }
        munch();
        // processBuffer must advance the position by a chunk on each call, or this loop and the
        // one in munch never end.
        while (byteBuffer.remaining() >= this.chunkSize) {
            processBuffer(byteBuffer);
        }
        this.buffer.put(byteBuffer);
        return this;
    }

    @Override
    public final HashingSink putByte(byte b) {
        this.buffer.put(b);
        munchIfFull();
        return this;
    }

    @Override
    public final HashingSink putChar(char c) {
        this.buffer.putChar(c);
        munchIfFull();
        return this;
    }

    @Override
    public final HashingSink putInt(int value) {
        this.buffer.putInt(value);
        munchIfFull();
        return this;
    }

    @Override
    public final HashingSink putLong(long value) {
        this.buffer.putLong(value);
        munchIfFull();
        return this;
    }

    @Override
    public final HashCode hash() {
        munch();
        Java8Compatibility.invoke(this.buffer);
        // The bytes left after the drain are fewer than chunkSize, and padBuffer pads them to a
        // full chunk.
        if (this.buffer.remaining() > 0) {
            padBuffer(this.buffer);
            Java8Compatibility.invokeSuspend(this.buffer, this.buffer.limit());
        }
        return makeHash();
    }

    private void munchIfFull() {
        // With chunkSize and bufferSize 16 the capacity is 23, so the 16th byte leaves 7 free and
        // one chunk is drained.
        if (this.buffer.remaining() < 8) {
            munch();
        }
    }

    private void munch() {
        Java8Compatibility.invoke(this.buffer);
        while (this.buffer.remaining() >= this.chunkSize) {
            processBuffer(this.buffer);
        }
        this.buffer.compact();
    }

    protected abstract HashCode makeHash();

    /**
     * Called only when at least chunkSize bytes remain, and must consume one chunk.
     */
    protected abstract void processBuffer(ByteBuffer byteBuffer);
}
