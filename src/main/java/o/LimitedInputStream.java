/*
 * Caps how much of the wrapped stream can be read or skipped after mark(n) to n bytes until reset.
 * This keeps a later reset within the mark's read limit. markLimit holds the remaining budget, and
 * Integer.MIN_VALUE means no mark is active. Every read and skip first clamps its request through
 * clampToLimit, then subtracts the amount actually moved via consume.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    // mark/reset state
    private int markLimit = Integer.MIN_VALUE;


    public LimitedInputStream(InputStream in) {
        super(in);
    }

    // methods related to mark/reset support

    @Override
    public void mark(int readlimit) {
        synchronized (this) {
            super.mark(readlimit);
            // Starts the budget at readlimit; mark(10) followed by read(buf, 0, 16) asks the
            // wrapped stream for only 10 bytes.
            markLimit = readlimit;
        }
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            // After reset the cap is lifted until the next mark.
            markLimit = Integer.MIN_VALUE;
        }
    }

    // methods delegated to parent - all the methods below must be
    // consistent with the markLimit state (e.g. call consume(n) or clampToLimit(n)).


    @Override
    public int read() throws IOException {

        // A spent budget reports end of stream even if the wrapped stream has more bytes.
        if (clampToLimit(1) == -1) {
            return -1;
        } else {
            int result = super.read();
            consume(1);
            return result;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int actualLen = (int) clampToLimit(len);

        if (actualLen == -1) {
            return -1;
        } else {
            int result = super.read(b, off, actualLen);
            // consume ignores -1, so hitting the real end of stream leaves the budget unchanged.
            consume(result);
            return result;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long actualN = clampToLimit(n);

        if (actualN == -1) {
            // A spent budget makes skip move nothing rather than return -1.
            return 0;
        } else {
            long result = super.skip(actualN);
            consume(result);
            return result;
        }
    }

    @Override
    public int available() throws IOException {

        if (markLimit == Integer.MIN_VALUE) {
            // mark() was not called or readLimit is invalidated, limit to the whole stream
            return super.available();
        } else {
            // Never advertises more than the remaining budget.
            return Math.min(markLimit, super.available());
        }
    }

    //
    // private functions
    //

    private long clampToLimit(long stillAllowed) {
        // Zero budget is signalled as -1 to callers, which they treat as end of stream.
        if (markLimit == 0) {
            return -1;
        }

        // For example, a budget of 4 and a request of 16 gives 4; without a mark the request
        // passes through unchanged.
        if (markLimit != Integer.MIN_VALUE && stillAllowed > markLimit) {
            stillAllowed = markLimit;
        }
        return stillAllowed;
    }

    private void consume(long bytesConsumed) {
        // The narrowing cast is applied after subtracting the actual count.
        if (markLimit != Integer.MIN_VALUE && bytesConsumed != -1) {
            markLimit = (int) (markLimit - bytesConsumed);
        }
    }
}
