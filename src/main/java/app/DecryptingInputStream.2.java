/*
 * Decrypts a stream made of 16-byte blocks with a table-driven round cipher and hands the
 * plaintext out through the InputStream read methods, one block at a time. fillBuffer fetches the
 * next block whenever the current one is used up. It decides for each block whether to decrypt it
 * or copy it unchanged, and it reads one byte ahead to detect the last block, whose padding is
 * trimmed. decryptBlock runs the rounds using the expanded round keys and the inverted row
 * permutations. The block buffers, the cursor and the cipher state are per-instance fields that
 * every read changes.
 */
package app;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    /**
     * Raw bytes of the block being processed; its first byte is the lookahead byte read before the
     * block.
     */
    private final byte[] inputBlock;
    /**
     * Per-row inverse of the permutations passed in: entry [r][j] names the state word that
     * supplies byte r of output column j.
     */
    private final byte[][] inverseKeys;

    // Number of blocks at the start of each interval that are decrypted; the rest are copied as they are.
    private final int encryptedBlocks;
    /**
     * 1-based position of the next block within the current interval; it only moves when
     * encryptedBlocks differs from interval.
     */
    private int keyIndex;
    /**
     * Byte read past the current block: Integer.MAX_VALUE means nothing has been read yet, and -1
     * means the underlying stream has ended.
     */
    private int lookahead;
    /**
     * Decrypted or copied bytes of the current block, served from bufferPos up to bufferLimit.
     */
    private final byte[] outputBlock;
    private final int rounds;
    /**
     * Expanded key words; decryptBlock reads 4 * (rounds + 1) of them, for example 44 words when
     * rounds is 10.
     */
    private final int[] roundKeys;
    /**
     * Four 32-bit scratch words that every decryptBlock call overwrites.
     */
    private final int[] state;
    /**
     * Next byte of outputBlock to return; a value of 16 means the block is used up and another
     * must be fetched.
     */
    private int bufferPos;
    /**
     * Count of valid bytes in outputBlock: 16, except in the last block, where the padding is
     * excluded.
     */
    private int bufferLimit;
    private final int interval;

    public DecryptingInputStream(InputStream in, int rounds, byte[] key, byte[][] inverseKeys) {
        // Equal counts mean every block is decrypted, because fillBuffer takes its decrypt-all
        // branch when encryptedBlocks equals interval.
        this(in, rounds, key, inverseKeys, 100, 100);
    }

    public DecryptingInputStream(InputStream in, int rounds, byte[] key, byte[][] inverseKeys, int encryptedBlocks,
            int interval) {
        // The 4096-byte buffer keeps the one-byte lookahead reads and the short block reads from
        // each going to the source stream.
        super(new BufferedInputStream(in, 4096));
        this.state = new int[4];
        this.inputBlock = new byte[16];
        this.outputBlock = new byte[16];
        this.keyIndex = 1;
        this.lookahead = Integer.MAX_VALUE;
        // Starting the cursor at 16 marks the block as used up, so the first read fetches a block.
        this.bufferPos = 16;
        this.bufferLimit = 16;
        this.rounds = rounds;
        int[] roundKeys = CipherTables.expandKey(key, rounds);
        this.roundKeys = roundKeys;
        // The permutations are inverted once here so that each round can look up source words
        // directly; decryptBlock uses rows 0 to 3 and columns 0 to 3.
        this.inverseKeys = invertKeys(inverseKeys);
        this.encryptedBlocks = encryptedBlocks;
        this.interval = interval;
    }

    /**
     * Builds the inverse of each row with result[i][k[i][j]] = j; for example, the row {1, 2, 3,
     * 0} becomes {3, 0, 1, 2}. A value outside 0 to length - 1, including a negative byte, throws
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[][] invertKeys(byte[][] k) {
        byte[][] result = new byte[k.length][];
        for (int i = 0; i < k.length; i++) {
            result[i] = new byte[k[i].length];
            int j = 0;
            while (true) {
                byte[] bArr = k[i];
                if (j >= bArr.length) {
                    break;
                }
                result[i][bArr[j]] = (byte) j;
                j++;
            }
        }
        return result;
    }

    /**
     * Returns the next plaintext byte as a value from 0 to 255, or -1 once the unpadded bytes of
     * the last block are used up.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        fillBuffer();
        int i = this.bufferPos;
        if (i < this.bufferLimit) {
            byte[] bArr = this.outputBlock;
            this.bufferPos = i + 1;
            return bArr[i] & 255;
        }
        return -1;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Copies one byte at a time and fetches blocks as needed. It returns len when the range is
     * filled, -1 if no byte was copied, and otherwise the number of bytes copied; a len of 0
     * returns 0 without reading.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        int pos = off;
        while (pos < end) {
            fillBuffer();
            int i = this.bufferPos;
            if (i < this.bufferLimit) {
                byte[] bArr = this.outputBlock;
                this.bufferPos = i + 1;
                b[pos] = bArr[i];
                pos++;
            } else {
                // len - (end - pos) equals pos - off; for example, off 2 and len 10 stopping at
                // pos 7 returns 5.
                return pos == off ? -1 : len - (end - pos);
            }
        }
        return len;
    }

    /**
     * Skips by reading plaintext bytes one at a time, so skipped blocks are still decrypted; it
     * returns the number skipped, which is 0 when n is not positive.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    /**
     * Reports only the bytes left in the current plaintext block, and may block while fillBuffer
     * reads a new block.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        fillBuffer();
        return this.bufferLimit - this.bufferPos;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void close() throws IOException {
        super.close();
    }

    /**
     * Mark and reset are not supported, and both overrides below do nothing.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int readlimit) {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
    }

    /**
     * Makes sure outputBlock holds unread bytes, fetching and processing the next 16-byte block
     * once bufferPos reaches 16. The input must be a nonzero multiple of 16 bytes: an empty stream
     * or a short final block throws IllegalStateException.
     */
    private int fillBuffer() throws IOException {
        int i = this.lookahead;
        // Only the first call reads here; after that, lookahead is refilled right after each
        // block.
        if (i == Integer.MAX_VALUE) {
            i = this.in.read();
            this.lookahead = i;
        }
        if (this.bufferPos == 16) {
            byte[] bArr = this.inputBlock;
            // The byte read ahead becomes the first byte of the block, so the loop below needs
            // only 15 more.
            bArr[0] = (byte) i;
            if (i >= 0) {
                int bufpos = 1;
                while (true) {
                    InputStream inputStream = this.in;
                    byte[] bArr2 = this.inputBlock;
                    int read = inputStream.read(bArr2, bufpos, 16 - bufpos);
                    int res = read;
                    // The requested length stays positive while bufpos is under 16, so a result of
                    // 0 or less means the stream has ended.
                    if (read <= 0) {
                        break;
                    }
                    bufpos += res;
                    if (bufpos >= 16) {
                        break;
                    }
                }
                if (bufpos >= 16) {
                    // Equal counts decrypt every block and leave keyIndex untouched.
                    if (this.encryptedBlocks == this.interval) {
                        byte[] bArr3 = this.inputBlock;
                        decryptBlock(bArr3, 0, this.outputBlock, 0);
                    } else {
                        // With encryptedBlocks 2 and interval 5, keyIndex runs from 1 to 5 and
                        // then wraps: blocks 1 and 2 are decrypted, blocks 3 to 5 are copied, and
                        // blocks 6 and 7 are decrypted again.
                        if (this.keyIndex <= this.encryptedBlocks) {
                            byte[] bArr4 = this.inputBlock;
                            decryptBlock(bArr4, 0, this.outputBlock, 0);
                        } else {
                            byte[] bArr5 = this.inputBlock;
                            byte[] bArr6 = this.outputBlock;
                            System.arraycopy(bArr5, 0, bArr6, 0, bArr5.length);
                        }
                        advanceKeyIndex();
                    }
                    // Reading one byte past the block shows whether this was the last block.
                    this.lookahead = this.in.read();
                    this.bufferPos = 0;
                    // A padding byte of 4 gives a bufferLimit of 12. The stream ends with -1 only
                    // when this byte is between 1 and 16, which keeps bufferPos below 16 so no
                    // further block is requested.
                    int i2 = this.lookahead;
                    // In the last block the final byte holds the padding length.
                    this.bufferLimit = i2 < 0 ? 16 - (this.outputBlock[15] & 255) : 16;
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.bufferLimit;
    }

    /**
     * Loads four big-endian words XORed with roundKeys[0..3], runs rounds - 1 table rounds, and
     * then runs a final sBox round without the mixing tables.
     */
    private void decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        // The first byte needs no mask, because shifting it left by 24 pushes its sign-extended
        // bits out of the int.
        this.state[0] = (((input[inputOffset] << 24) | ((input[inputOffset + 1] & 255) << 16)) | ((input[inputOffset + 2] & 255) << 8) | (input[inputOffset + 3] & 255)) ^ this.roundKeys[0];
        this.state[1] = (((input[inputOffset + 4] << 24) | ((input[inputOffset + 5] & 255) << 16)) | ((input[inputOffset + 6] & 255) << 8) | (input[inputOffset + 7] & 255)) ^ this.roundKeys[1];
        this.state[2] = (((input[inputOffset + 8] << 24) | ((input[inputOffset + 9] & 255) << 16)) | ((input[inputOffset + 10] & 255) << 8) | (input[inputOffset + 11] & 255)) ^ this.roundKeys[2];
        this.state[3] = (((input[inputOffset + 12] << 24) | ((input[inputOffset + 13] & 255) << 16)) | ((input[inputOffset + 14] & 255) << 8) | (input[inputOffset + 15] & 255)) ^ this.roundKeys[3];
        int ki = 4;
        int r = 1;
        // Each iteration builds word j from byte r of state word inverseKeys[r][j] for rows r = 0
        // to 3. It looks each byte up in the table for that row and XORs the result with the next
        // round-key word.
        while (r < this.rounds) {
            int t0 = CipherTables.table0[this.state[this.inverseKeys[0][0]] >>> 24]
                    ^ CipherTables.table1[(this.state[this.inverseKeys[1][0]] >>> 16) & 255]
                    ^ CipherTables.table2[(this.state[this.inverseKeys[2][0]] >>> 8) & 255]
                    ^ CipherTables.table3[this.state[this.inverseKeys[3][0]] & 255]
                    ^ this.roundKeys[ki];
            int t1 = CipherTables.table0[this.state[this.inverseKeys[0][1]] >>> 24]
                    ^ CipherTables.table1[(this.state[this.inverseKeys[1][1]] >>> 16) & 255]
                    ^ CipherTables.table2[(this.state[this.inverseKeys[2][1]] >>> 8) & 255]
                    ^ CipherTables.table3[this.state[this.inverseKeys[3][1]] & 255]
                    ^ this.roundKeys[ki + 1];
            int t2 = CipherTables.table0[this.state[this.inverseKeys[0][2]] >>> 24]
                    ^ CipherTables.table1[(this.state[this.inverseKeys[1][2]] >>> 16) & 255]
                    ^ CipherTables.table2[(this.state[this.inverseKeys[2][2]] >>> 8) & 255]
                    ^ CipherTables.table3[this.state[this.inverseKeys[3][2]] & 255]
                    ^ this.roundKeys[ki + 2];
            int t3 = CipherTables.table0[this.state[this.inverseKeys[0][3]] >>> 24]
                    ^ CipherTables.table1[(this.state[this.inverseKeys[1][3]] >>> 16) & 255]
                    ^ CipherTables.table2[(this.state[this.inverseKeys[2][3]] >>> 8) & 255]
                    ^ CipherTables.table3[this.state[this.inverseKeys[3][3]] & 255]
                    ^ this.roundKeys[ki + 3];
            // The new words are staged in t0 to t3 because each one reads up to four old words;
            // writing them in place would feed updated words into later lookups.
            this.state[0] = t0;
            this.state[1] = t1;
            this.state[2] = t2;
            this.state[3] = t3;
            r++;
            ki += 4;
        }
        // After the loop ki equals 4 * rounds, so the last four key words are used here. Each
        // output byte is an sBox value XORed with the matching byte of a key word, and the byte
        // cast keeps only the low 8 bits.
        int k0 = this.roundKeys[ki];
        output[outputOffset] = (byte) (CipherTables.sBox[this.state[this.inverseKeys[0][0]] >>> 24] ^ (k0 >>> 24));
        output[outputOffset + 1] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[1][0]] >>> 16) & 255] ^ (k0 >>> 16));
        output[outputOffset + 2] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[2][0]] >>> 8) & 255] ^ (k0 >>> 8));
        output[outputOffset + 3] = (byte) (k0 ^ CipherTables.sBox[this.state[this.inverseKeys[3][0]] & 255]);
        int k1 = this.roundKeys[ki + 1];
        output[outputOffset + 4] = (byte) (CipherTables.sBox[this.state[this.inverseKeys[0][1]] >>> 24] ^ (k1 >>> 24));
        output[outputOffset + 5] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[1][1]] >>> 16) & 255] ^ (k1 >>> 16));
        output[outputOffset + 6] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[2][1]] >>> 8) & 255] ^ (k1 >>> 8));
        output[outputOffset + 7] = (byte) (k1 ^ CipherTables.sBox[this.state[this.inverseKeys[3][1]] & 255]);
        int k2 = this.roundKeys[ki + 2];
        output[outputOffset + 8] = (byte) (CipherTables.sBox[this.state[this.inverseKeys[0][2]] >>> 24] ^ (k2 >>> 24));
        output[outputOffset + 9] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[1][2]] >>> 16) & 255] ^ (k2 >>> 16));
        output[outputOffset + 10] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[2][2]] >>> 8) & 255] ^ (k2 >>> 8));
        output[outputOffset + 11] = (byte) (k2 ^ CipherTables.sBox[this.state[this.inverseKeys[3][2]] & 255]);
        int k3 = this.roundKeys[ki + 3];
        output[outputOffset + 12] = (byte) (CipherTables.sBox[this.state[this.inverseKeys[0][3]] >>> 24] ^ (k3 >>> 24));
        output[outputOffset + 13] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[1][3]] >>> 16) & 255] ^ (k3 >>> 16));
        output[outputOffset + 14] = (byte) (CipherTables.sBox[(this.state[this.inverseKeys[2][3]] >>> 8) & 255] ^ (k3 >>> 8));
        output[outputOffset + 15] = (byte) (k3 ^ CipherTables.sBox[this.state[this.inverseKeys[3][3]] & 255]);
    }

    /**
     * Cycles keyIndex through 1 to interval, wrapping from interval back to 1.
     */
    private void advanceKeyIndex() {
        int i = this.keyIndex;
        if (i < this.interval) {
            this.keyIndex = i + 1;
        } else {
            this.keyIndex = 1;
        }
    }
}
