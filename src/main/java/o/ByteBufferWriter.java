/*
 * Writes bytes in sequence into a reusable little-endian heap ByteBuffer that starts at 10240
 * bytes. ensureCapacity resets the write position, while array exposes the whole backing array, so
 * callers read the written bytes only up to position().
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements getAdapter {
    protected ByteBuffer buffer;

    public ByteBufferWriter() {
        ensureCapacity(10240);
    }

    public void put(byte b) {
        this.buffer.put(b);
    }

    public void put(byte[] bytes) {
        this.buffer.put(bytes);
    }

    public int position() {
        return this.buffer.position();
    }

    public void skip(int count) {
        // Buffer cast keeps the call binary-compatible with older runtimes
        ((Buffer) this.buffer).position(position() + count);
    }

    public byte[] array() {
        return this.buffer.array();
    }

    public void ensureCapacity(int capacity) {
        // A new buffer is allocated only when none exists or more room is asked for, but clear()
        // runs on every call, so later puts overwrite earlier bytes from index 0.
        if (this.buffer == null || capacity > this.buffer.capacity()) {
            this.buffer = ByteBuffer.allocate(capacity);
            this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        ((Buffer) this.buffer).clear();
    }
}
