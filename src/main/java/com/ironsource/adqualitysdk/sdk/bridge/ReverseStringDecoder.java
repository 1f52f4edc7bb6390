/*
 * Comparison node whose accepts returns true for a comparison result of zero or less, and whose
 * operator symbol comes from decodeReverse. The decoder reads its input units from last to first,
 * maps each one through the static table with an offset, and subtracts mask. The isFirstPass and
 * isSecondPass flags choose whether those units come from the ISO-8859-1 bytes of a string, from a
 * char array or from an int array. lastIndex and seed are shared static counters, updated modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Comparison node that accepts comparison results that are not positive
 */
public final class ReverseStringDecoder extends ComparisonNode {

    /**
     * Create ReverseStringDecoder node
     *
     * @param left  Node on left
     * @param right Node on right
     */
    public ReverseStringDecoder(Node left,
                         Node right) {
        super(left,
              right);
    }

    private static int seed = 1;
    /**
     * Lookup table for decodeReverse; any computed index outside these entries raises
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] table = {315, 316};
    private static int mask = 0xff;
    /**
     * Both flags start true and pick the source that decodeReverse reads; the first flag that is
     * set wins.
     */
    private static boolean isFirstPass = true;
    private static boolean isSecondPass = true;
    private static int lastIndex;

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        lastIndex = (seed + 11) % 128;
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so tableIndex is 127.
        int tableIndex = 127
                - View.MeasureSpec.getMode(0);
        String base64Chars = "\u0082\u0081";
        String symbol = decodeReverse(null,
                tableIndex,
                null,
                base64Chars).intern();
        lastIndex = (seed + 35) % 128;
        return symbol;
    }

    private static String decodeReverse(String baseChars,
                                        int tableIndex,
                                        int[] intArray,
                                        String byteArrayAsString) {
        try {
            byte[] byteArray;
            // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so char values
            // 0x80 to 0xFF become negative before tableIndex is added.
            if (
                    byteArrayAsString != null) {
                byteArray =
                        byteArrayAsString.
                                getBytes(
                                        "ISO-8859-1");
            } else
                byteArray =
                        (byte[]) (Object)
                                byteArrayAsString;
            char[] chars;
            if (baseChars != null) {
                chars =
                        baseChars.
                                toCharArray();
            } else
                chars =
                        (char[]) (Object)
                                baseChars;
            String resultString;
            // The lock guards TableCipher's shared static index and length, which each loop below
            // writes.
            synchronized (TableCipher.lock) {
                char[]
                        tableCopy =
                        table;
                int xorMask = mask;
                if (isFirstPass) {
                    char[] firstDigrams =
                            new char[TableCipher.length =
                                             byteArray.
                                                     length];
                    for (TableCipher.index = 0;
                         TableCipher.index < TableCipher.length;
                         TableCipher.index++) {
                        // Output position i takes input position length - 1 - i, so the result
                        // comes out reversed: for a two-byte input, output[0] is table[byte1 +
                        // tableIndex] - mask.
                        firstDigrams[TableCipher.index] =
                                (char)((tableCopy[byteArray[TableCipher.length - 1 - TableCipher.index] + tableIndex])
                                        - xorMask
                                );
                    }
                    return new String(firstDigrams);
                }
                if (isSecondPass) {
                    char[] firstDigrams =
                            new char[TableCipher.length =
                                             chars.
                                                     length];
                    for (TableCipher.index = 0;
                         TableCipher.index < TableCipher.length;
                         TableCipher.index++) {
                        // The char and int sources subtract tableIndex before the table lookup
                        // instead of adding it.
                        firstDigrams[TableCipher.index] =
                                (char)((tableCopy[chars[TableCipher.length - 1 - TableCipher.index] - tableIndex])
                                        - xorMask
                                );
                    }
                    return new String(firstDigrams);
                }
                char[] firstDigrams =
                        new char[TableCipher.length =
                                         intArray.
                                                 length];
                for (TableCipher.index = 0;
                     TableCipher.index < TableCipher.length;
                     TableCipher.index++) {
                    firstDigrams[TableCipher.index] =
                            (char)((tableCopy[intArray[TableCipher.length - 1 - TableCipher.index] - tableIndex])
                                    - xorMask
                            );
                }
                resultString =
                        new String(firstDigrams);
            }
            return resultString;
        } catch (Throwable thrown) {
            // The catch covers the checked UnsupportedEncodingException from getBytes as well as
            // lookup failures, and rethrow passes the same throwable on without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
        // none. The RuntimeException return type lets callers write throw, which satisfies flow
        // analysis.
        throw (T) thrown;
    }

    @Override
    final boolean accepts(int o) {
        // Zero and negative results are accepted; positive results return false.
        if (o <= 0) {
            int lastTempIndex = seed;
            lastIndex = (lastTempIndex + 123) % 128;
            lastTempIndex = lastTempIndex + 33;
            lastIndex = lastTempIndex % 128;
            if (lastTempIndex % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }
}
