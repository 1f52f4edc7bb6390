/*
 * Computes and checks a 16-byte Poly1305 authenticator over a byte array with a 32-byte key.
 * computeTag splits the key into a clamped multiplier r (first 16 bytes) and an addend s (last 16
 * bytes). It then folds each 16-byte chunk of data into an accumulator held as five 26-bit limbs,
 * multiplying by r modulo 2^130 - 5. After a full reduction and a conditional subtraction, s is
 * added and the sum is written little-endian. verify recomputes the tag and throws when it differs
 * from the supplied one.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class updateSpinnerState {

    /**
     * Masking each byte with 0xff stops Java's signed bytes from sign-extending, so the four
     * little-endian bytes form an unsigned 32-bit value.
     */
    private static long readUnsignedInt(byte[] data, int offset) {
        return ((data[offset] & 0xffL)
                | ((data[offset + 1] & 0xffL) << 8)
                | ((data[offset + 2] & 0xffL) << 16)
                | ((data[offset + 3] & 0xffL) << 24))
                & 0xffffffffL;
    }

    /**
     * Offsets 3, 6, 9 and 12 with shifts 2, 4, 6 and 8 start the 26-bit limb at bit 26, 52, 78 or
     * 104 of the little-endian number.
     */
    private static long readUnsignedInt(byte[] data, int offset, int shift) {
        return (readUnsignedInt(data, offset) >> shift) & 0x03ffffffL;
    }

    /**
     * Stores the low 32 bits of value little-endian; any higher bits are dropped.
     */
    private static void writeUnsignedInt(byte[] data, long value, int offset) {
        long shifted = value;
        for (int i = 0; i < 4; ++i) {
            data[offset + i] = (byte) (shifted & 0xffL);
            shifted >>= 8;
        }
    }

    /**
     * The 1 byte goes right after the copied bytes. A full chunk sets block[16] to 1, while a
     * final 5-byte chunk sets block[5] to 1 and zeroes block[6] through block[16].
     */
    private static void copyBlock(byte[] block, byte[] data, int offset) {
        int n = Math.min(16, data.length - offset);
        System.arraycopy(data, offset, block, 0, n);
        block[n] = 1;
        if (n != 16) {
            Arrays.fill(block, n + 1, block.length, (byte) 0);
        }
    }

    public static byte[] computeTag(final byte[] key, final byte[] data) {
        // Both halves of the key are read at fixed offsets up to 31, so any other length is
        // rejected before indexing.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // The masks clamp r as Poly1305 requires while cutting it into 26-bit limbs.
        final long r0 = readUnsignedInt(key, 0) & 0x03ffffffL;
        final long r1 = readUnsignedInt(key, 3, 2) & 0x03ffff03L;
        final long r2 = readUnsignedInt(key, 6, 4) & 0x03ffc0ffL;
        final long r3 = readUnsignedInt(key, 9, 6) & 0x03f03fffL;
        final long r4 = readUnsignedInt(key, 12, 8) & 0x000fffffL;

        // Because 2^130 is congruent to 5 modulo 2^130 - 5, partial products that spill past limb
        // 4 wrap back multiplied by 5, so these precomputed values stand in for them.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        long t0 = 0;
        long t1 = 0;
        long t2 = 0;
        long t3 = 0;
        long t4 = 0;
        byte[] block = new byte[17];
        int offset = 0;
        // Empty data skips the loop and leaves the accumulator at zero, so the tag equals s.
        while (offset < data.length) {
            copyBlock(block, data, offset);
            offset += 16;
            // Add block to accumulator.
            t0 += readUnsignedInt(block, 0, 0);
            t1 += readUnsignedInt(block, 3, 2);
            t2 += readUnsignedInt(block, 6, 4);
            t3 += readUnsignedInt(block, 9, 6);
            // block[16] shifted by 24 lands on bit 128 (104 plus 24). For a short chunk that byte
            // is 0, because its 1 byte was already picked up inside the lower limbs.
            t4 += readUnsignedInt(block, 12, 8) | (block[16] << 24);

            // d = acc * r mod 2^130 - 5:
            final long d0 = t0 * r0 + t1 * s4 + t2 * s3 + t3 * s2 + t4 * s1;
            final long d1 = t0 * r1 + t1 * r0 + t2 * s4 + t3 * s3 + t4 * s2;
            final long d2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * s4 + t4 * s3;
            final long d3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * s4;
            final long d4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0;

            // Modular reduction to get into range.
            t0 = d0 & 0x03ffffffL;
            // Each step keeps 26 bits in a limb and carries the excess onward. The carry out of
            // limb 4 re-enters limb 0 times 5, which keeps the products in the next iteration
            // within 64 bits.
            t1 = d1 + (d0 >> 26);
            t2 = d2 + (t1 >> 26);
            t1 &= 0x03ffffffL;
            t3 = d3 + (t2 >> 26);
            t2 &= 0x03ffffffL;
            t4 = d4 + (t3 >> 26);
            t3 &= 0x03ffffffL;
            t0 += 5 * (t4 >> 26);
            t4 &= 0x03ffffffL;
            t1 += t0 >> 26;
            t0 &= 0x03ffffffL;
        }

        // Modular reduction to get into range.
        t2 += t1 >> 26;
        t1 &= 0x03ffffffL;
        t3 += t2 >> 26;
        t2 &= 0x03ffffffL;
        t4 += t3 >> 26;
        t3 &= 0x03ffffffL;
        t0 += 5 * (t4 >> 26);
        t4 &= 0x03ffffffL;
        t1 += t0 >> 26;
        t0 &= 0x03ffffffL;

        // Conditional subtract of p = (1 << 130) - 5 (and test for carry).
        final long overflow = t0 + 5;
        final long overflow1 = t1 + (overflow >> 26);
        final long overflow2 = t2 + (overflow1 >> 26);
        final long overflow3 = t3 + (overflow2 >> 26);
        final long overflow4 = t4 + (overflow3 >> 26) - (1 << 26);
        // Set to -1 if there's no carry or 0 if there's carry.
        final long mask = overflow4 >> 63;
        final long negmask = ~mask;

        // Apply the mask in constant time to the local variables to keep either
        // t0-t4 or take their reduced values.
        t0 = (t0 & mask) | (overflow & 0x03ffffffL & negmask);
        t1 = (t1 & mask) | (overflow1 & 0x03ffffffL & negmask);
        t2 = (t2 & mask) | (overflow2 & 0x03ffffffL & negmask);
        t3 = (t3 & mask) | (overflow3 & 0x03ffffffL & negmask);
        t4 = (t4 & mask) | (overflow4 & negmask);

        // Collapse the five 26-bit limbs into four 32-bit words.
        long acc0 = (t0 | (t1 << 26)) & 0xffffffffL;
        long acc1 = ((t1 >> 6) | (t2 << 20)) & 0xffffffffL;
        long acc2 = ((t2 >> 12) | (t3 << 14)) & 0xffffffffL;
        long acc3 = ((t3 >> 18) | (t4 << 8)) & 0xffffffffL;

        // Finally, add in 's' (the second half of the key).
        acc0 += readUnsignedInt(key, 16);
        // Bits above 32 in each sum carry into the next word. The carry out of acc3 is discarded,
        // which leaves the result modulo 2^128.
        acc1 += readUnsignedInt(key, 20) + (acc0 >> 32);
        acc2 += readUnsignedInt(key, 24) + (acc1 >> 32);
        acc3 += readUnsignedInt(key, 28) + (acc2 >> 32);

        // Limbs are in little-endian order.
        byte[] res = new byte[16];
        writeUnsignedInt(res, acc0 & 0xffffffffL, 0);
        writeUnsignedInt(res, acc1 & 0xffffffffL, 4);
        writeUnsignedInt(res, acc2 & 0xffffffffL, 8);
        writeUnsignedInt(res, acc3 & 0xffffffffL, 12);
        return res;
    }

    public static void verify(final byte[] key, final byte[] data, final byte[] tag)
            throws GeneralSecurityException {
        // A mismatch throws GeneralSecurityException. A wrong key length surfaces as
        // IllegalArgumentException from computeTag.
        if (!computeFitSystemWindows.bytesEqual(computeTag(key, data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
