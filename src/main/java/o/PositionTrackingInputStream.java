/*
 * Wraps a stream as the animation library's Reader and counts consumed bytes, reported by
 * position(). Array reads, skip and peek advance the count; reset rewinds the stream and sets the
 * count to zero.
 */
package o;

import com.github.penfeizhou.animation.io.Reader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PositionTrackingInputStream extends FilterInputStream implements Reader {
    private int offset;

    public PositionTrackingInputStream(InputStream in) {
        super(in);
        try {
            // A stream without mark support, or with no mark set, throws IOException here, and it
            // is ignored.
            in.reset();
        } catch (IOException e) {
            // ignored: the stream may not support reset
        }
    }

    @Override
    public byte peek() throws IOException {
        // The byte is consumed, not just looked at, and the count rises by one; at end of stream
        // read returns -1, which casts to byte -1.
        byte readByte = (byte) read();
        this.offset++;
        return readByte;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        // Math.max stops the -1 returned at end of stream from lowering the count.
        this.offset += Math.max(0, read);
        return read;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            this.offset = 0;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long skip = n;
        // When skip makes no progress, one byte is read to tell end of stream from a stalled skip;
        // for n=10 with 3 bytes left, the loop ends and 3 is returned.
        while (skip > 0) {
            long skipped = super.skip(skip);
            if (skipped > 0) {
                skip -= skipped;
            } else if (super.read() == -1) {
                break;
            } else {
                skip--;
            }
        }
        long skipped2 = n - skip;
        // The long total is added and cast back to int, so the count wraps past Integer.MAX_VALUE.
        this.offset = (int) (this.offset + skipped2);
        return skipped2;
    }

    @Override
    public int position() {
        return this.offset;
    }

    @Override
    public InputStream toInputStream() throws IOException {
        return this;
    }
}
