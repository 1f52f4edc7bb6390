/*
 * Copies all bytes from one stream to another through a buffer borrowed from a byte-array pool,
 * and returns the byte count. Neither stream is closed here.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PooledStreamCopier {
    private final int bufferSize;
    private final ByteArrayPool pool;

    public PooledStreamCopier(ByteArrayPool pool) {
        this(pool, 16384);
    }

    public PooledStreamCopier(ByteArrayPool pool, int bufferSize) {
        // Buffer size must be positive; the single-argument constructor uses 16384.
        Checks.checkArgument(bufferSize > 0);
        this.bufferSize = bufferSize;
        this.pool = pool;
    }

    public long copy(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        byte[] buffer = pool.get(bufferSize);
        long count = 0;
        int n;

        try {
            // Reads at most bufferSize bytes per pass even if the pool hands back a larger array;
            // the long count does not overflow past 2 GiB.
            while ((n = inputStream.read(buffer, 0, bufferSize)) != -1) {
                outputStream.write(buffer, 0, n);
                count += n;
            }
        } finally {
            // The buffer goes back to the pool even when a read or write throws, and the exception
            // still propagates.
            pool.release(buffer);
        }
        return count;
    }
}
