/*
 * Converts a BigInteger to a byte array of exactly ceil(bitLength / 8) bytes by dropping the extra
 * leading byte that toByteArray adds when the bit length is a multiple of eight.
 */
package o;

import java.math.BigInteger;

public class BigIntegerBytes {

    public static byte[] invoke(BigInteger number) {

        int required_length =
            (((number.bitLength() + 7 /* round up */) >> 3) << 3);

        byte[] byte_array = number.toByteArray();

        // The second test never holds on its own: whenever bitLength % 8 isn't zero, bitLength / 8
        // + 1 already equals required_length / 8.
        if (number.bitLength() % 8 == 0 ||
            (number.bitLength() / 8 + 1) != (required_length / 8)) {

            int start_src = 0;
            int array_length = byte_array.length;

            // For 255, bitLength is 8 and toByteArray gives [0x00, 0xFF], so copying from index 1
            // yields [0xFF]; zero gives an empty array.
            if (number.bitLength() % 8 == 0) {
                start_src = 1;
                --array_length;
            }

            int start_dst = required_length / 8 - array_length;

            byte[] result = new byte[required_length / 8];

            System.arraycopy(byte_array,
                start_src,
                result,
                start_dst,
                array_length);

            return result;
        }

        return byte_array;
    }
}
