/*
 * Decrypts a stream block by block, XORing each block with a keystream from KeystreamGenerator.
 * Block size comes from key2, clamped to 4 to 8 bytes. fillBuffer reads one byte ahead to learn
 * whether the current block is the last, whose final byte gives the padding to drop. If interval
 * differs from cycle, only the first interval blocks of each run of cycle blocks are XORed. All
 * read, skip and available calls go through fillBuffer.
 */
package app;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private byte[] buffer;
    private int bufferPos;
    private int bufferLimit;
    private final int blockSize;
    private final int cycle;
    private final int interval;
    private long[] keys;
    private long[] tables;
    private short blockIndex;
    /**
     * Position within the current cycle, running 1 to cycle.
     */
    private int counter = 1;
    /**
     * Sentinel meaning the lookahead byte has not been read yet.
     */
    private int nextBlockSize = Integer.MAX_VALUE;

    public DecryptingInputStream(InputStream in, int key0, int key1, short key2, int key3, int mask) throws IOException {
        this(in, key0, key1, key2, key3, mask, 100, 100);
    }

    public DecryptingInputStream(InputStream in, int key0, int key1, short key2, int key3, int mask, int interval, int cycle) throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Clamps key2; for example 2 gives 4 and 16 gives 8.
        this.blockSize = Math.min(Math.max(key2, 4), 8);
        buffer = new byte[blockSize];
        keys = new long[4];
        tables = new long[4];
        // Starting at blockSize marks the buffer as spent, so the first read triggers a fill.
        bufferPos = blockSize;
        bufferLimit = blockSize;

        keys = KeystreamGenerator.createState(
                key0 ^ mask,
                blockSize ^ mask
        );

        tables = KeystreamGenerator.createState(
                key1 ^ mask,
                key3 ^ mask
        );

        this.interval = interval;
        this.cycle = cycle;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferLimit) {
            return -1;
        } else {
            return buffer[bufferPos++] & 0xff;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int total = off + len;
        for (int i = off; i < total; i++) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                // i - off bytes were copied before the data ran out, and that count is returned;
                // -1 only if none were.
                return i == off ? -1 : (len - (total - i));
            } else {
                b[i] = buffer[bufferPos++];
            }
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long total = 0;
        while (total < n) {
            if (read() == -1) {
                return total;
            }
            total++;
        }
        return total;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * XORs byte i of the block with byte i of keys[blockIndex], lowest byte first, then steps
     * blockIndex through 0 to 3.
     */
    private void advanceKeystream() {
        KeystreamGenerator.advance(keys, tables, blockIndex);
        for (int i = 0; i < blockSize; i++) {
            buffer[i] ^= (keys[blockIndex] >> (i * Byte.SIZE)) & 0xFFL;
        }
        blockIndex = (short) ((blockIndex + 1) % 4);
    }

    private int fillBuffer() throws IOException {
        if (nextBlockSize == Integer.MAX_VALUE) {
            nextBlockSize = in.read();
        }
        if (bufferPos == blockSize) {
            // The lookahead byte read earlier is this block's first byte.
            buffer[0] = (byte) nextBlockSize;

            if (nextBlockSize >= 0) {
                int read;
                int offset = 1;
                // Keeps reading until the block is full or the stream ends.
                while ((read = in.read(buffer, offset, blockSize - offset)) > 0) {
                    offset += read;
                    if (offset >= blockSize) {
                        break;
                    }
                }

                if (offset >= blockSize) {
                    // Equal values mean every block is decrypted and the counter is not tracked.
                    if (interval == cycle) {
                        advanceKeystream();
                    } else {
                        if (counter <= interval) {
                            advanceKeystream();
                        }
                        advanceCounter();
                    }
                    // A result of -1 means the block just read was the last one.
                    nextBlockSize = in.read();
                    bufferPos = 0;
                    // On the last block, its final byte holds the padding length
                    bufferLimit = nextBlockSize < 0 ? blockSize - (buffer[blockSize - 1] & 0xff) : blockSize;
                } else {
                    // The stream ended partway through a block.
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }

        return bufferLimit;
    }

    /**
     * Wraps from cycle back to 1; for example, with cycle 3 the counter runs 1, 2, 3, 1.
     */
    private void advanceCounter() {
        if (counter < cycle) {
            counter = counter + 1;
        } else {
            counter = 1;
        }
    }
}
