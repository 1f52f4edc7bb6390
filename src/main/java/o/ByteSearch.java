package o;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

public final class ByteSearch {
    /**
     * Only positions before limit are tried, and each candidate is one where the first byte
     * matches. Example: toIndex 10 and 3 bytes give limit 8. Returns -1 when nothing matches.
     */
    public static final long indexOfBytes(BufferedSource source, ByteString bytes, long fromIndex, long toIndex) throws IOException {
        // An empty pattern throws.
        if (bytes.size() <= 0) {
            throw new IllegalArgumentException("bytes is empty".toString());
        }
        byte firstByte = bytes.getByte(0);
        long limit = toIndex - ((long) bytes.size()) + 1;
        long index = fromIndex;
        while (index < limit) {
            long indexOf = source.indexOf(firstByte, index, limit);
            if (indexOf == -1) {
                return -1;
            }
            if (source.rangeEquals(indexOf, bytes)) {
                return indexOf;
            }
            index = indexOf + ((long) 1);
        }
        return -1;
    }
}
