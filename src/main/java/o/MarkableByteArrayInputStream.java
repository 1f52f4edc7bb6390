/*
 * Serves bytes from the decorated stream until that stream reports end of input, then continues
 * with the bytes of the data array, so the array acts as a trailer. position counts how many
 * trailer bytes have been handed out. mark and reset work only when the decorated stream supports
 * marks, and they save and restore position along with that stream's own mark.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkableByteArrayInputStream extends FilterInputStream {
    private final byte[] data;
    private int position;
    private int markPosition;

    public MarkableByteArrayInputStream(InputStream decorated, byte[] data) {
        super(decorated);
        this.data = data;
    }

    @Override
    public int read() throws IOException {
        // try to read from the underlying decorated stream
        int value = in.read();
        if (value != -1) {
            return value;
        }
        // Only once the decorated stream returns -1 does reading move on to the trailer.
        return nextByte();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int readBytes = this.in.read(buffer, offset, length);
        if (readBytes != -1) {
            return readBytes;
        }
        // A zero-length request returns 0, even when both sources are exhausted.
        if (length == 0) {
            return 0;
        }
        // the decorated stream is exhausted, continue with the extra bytes
        int i = 0;
        // Copies trailer bytes until the request is full or the trailer runs out: with 3 trailer
        // bytes left and length 5, this call returns 3 and the next one returns -1.
        do {
            int value = nextByte();
            if (value == -1) {
                break;
            }
            buffer[offset + i] = (byte) value;
            i++;
        } while (i < length);
        if (i > 0) {
            return i;
        }
        return -1;
    }

    @Override
    public void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("mark is not supported");
        }
        in.reset();
        // Rewinds the trailer to the marked point, matching the reset of the decorated stream.
        position = markPosition;
    }

    @Override
    public void mark(int readlimit) {
        if (in.markSupported()) {
            super.mark(readlimit);
            // When the decorated stream cannot mark, nothing is recorded, and a later reset
            // throws.
            markPosition = position;
        }
    }

    private int nextByte() {
        if (position >= data.length) {
            return -1;
        }
        // Masking with 0xFF maps the signed byte into 0 to 255, so a stored byte of -1 comes back
        // as 255 and cannot be mistaken for end of input.
        int value = data[position++] & 0xFF;
        return value;
    }
}
