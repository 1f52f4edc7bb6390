/*
 * Holds a chunk's type, size, flags and offset. read() lets readBody consume what it needs, then
 * skips the rest so the reader ends exactly size bytes past its start.
 */
package app;

import android.text.TextUtils;

import java.io.IOException;

public class ChunkHeader {
    public int type;
    public int size;
    public int flags;
    public int offset;

    /**
     * Packs the low byte of each character with the first character lowest, so "ABCD" gives
     * 0x44434241; a null, empty or wrong-length string returns a fixed sentinel.
     */
    static int fourCC(String fourCC) {
        if (TextUtils.isEmpty(fourCC) || fourCC.length() != 4) {
            return 0xBADEFFFF;
        }
        final char p0 = fourCC.charAt(0);
        final char p1 = fourCC.charAt(1);
        final char p2 = fourCC.charAt(2);
        final char p3 = fourCC.charAt(3);

        return p0 & 0xFF | (p1 & 0xFF) << 8 | (p2 & 0xFF) << 16 | (p3 & 0xFF) << 24;
    }

    public void read(ByteReader reader) throws IOException {
        int start = reader.available();
        readBody(reader);
        int dataSize = start - reader.available();
        // Skip whatever the body did not consume
        if (dataSize > size) {
            // The body read past the declared chunk size.
            throw new IOException("Out of chunk area");
        } else if (dataSize < size) {
            reader.skip(size - dataSize);
        }
    }

    /**
     * Empty by default, so read() skips the whole body unless a subclass parses it.
     */
    void readBody(ByteReader reader) throws IOException {
    }
}
