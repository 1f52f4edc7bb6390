/*
 * Flips newBit into each byte of data whose index bit is set in mask.
 */
package o;

public class ByteArrayXor {

    public static void xorBits(byte[] data, byte newBit, long mask)
    {
        for (int i = 0; i < data.length; i++) {
            if ((mask & (1L << i)) != 0) {
                data[i] ^= newBit;
            }
        }
    }

}
