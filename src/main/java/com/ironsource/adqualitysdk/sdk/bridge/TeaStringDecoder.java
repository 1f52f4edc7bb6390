/*
 * Comparison node whose accepts returns true for a positive comparison result, and whose operator
 * symbol comes from decodeTea. decodeTea treats its input as pairs of 16-bit words and runs
 * sixteen mixing rounds over each pair using the four static keys. It then keeps only the first
 * length characters. seed and lastIndex are shared static counters, rewritten modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;

/**
 * Comparison node that accepts positive comparison results
 */
public final class TeaStringDecoder extends ComparisonNode {

    /**
     * Create TeaStringDecoder node
     *
     * @param left  Node on left
     * @param right Node on right
     */
    public TeaStringDecoder(Node left,
                     Node right) {
        super(left,
              right);
    }

    private static int seed = 1;
    /**
     * Round keys: keyB and keyD mix into the second word of a pair, and keyC and keyA mix into the
     * first.
     */
    private static char keyA = 56844;
    private static char keyB = 1647;
    private static char keyC = 7903;
    private static char keyD = 45192;
    private static int lastIndex;

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        lastIndex = (seed + 49) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, whose sign is 0, so strLen is 1.
        int strLen = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        String base64Chars = "\u5fe6\u3534";
        String symbol = decodeTea(base64Chars,
                strLen).intern();
        seed = (lastIndex + 89) % 128;
        return symbol;
    }

    private static String decodeTea(String baseString,
                                    int length) {
        char[] chars;
        if (baseString != null) {
            chars = baseString.toCharArray();
        } else
            chars = (char[]) (Object) baseString;
        String resultString;
        synchronized (TeaCipher.lock) {
            char[] extTable3 = new char[chars.length];
            TeaCipher.index = 0;
            char[] symbols2 =
                    new
                            char[2];
            // Each pass reads two characters, so the input length must be even or chars[index + 1]
            // fails.
            while (TeaCipher.index <
                   chars.length) {
                symbols2[0] =
                        chars[TeaCipher.index];
                symbols2[1] =
                        chars[TeaCipher.index +
                              1];
                char c8 = 58224;
                // Java gives + higher precedence than ^, so each step subtracts (w << 4) + key ^ w
                // + c8 ^ (w >>> 5) + key, where w is the other word, and char arithmetic wraps
                // modulo 65536. The second word is updated first, from the first word, and then
                // the first word from the new second.
                for (int i = 0; i < 16; i++) {
                    symbols2[1] -=
                            ((symbols2[0]) <<
                             4) +
                            keyB ^
                            symbols2[0] +
                            c8 ^
                            ((symbols2[0]) >>>
                             5) +
                            keyD;
                    symbols2[0] -=
                            ((symbols2[1]) <<
                             4) +
                            keyC ^
                            symbols2[1] +
                            c8 ^
                            ((symbols2[1]) >>>
                             5) +
                            keyA;
                    // c8 starts at 58224 and drops by 40503 each round, wrapping within the char
                    // range.
                    c8 -= 40503;
                }
                extTable3[TeaCipher.index] =
                        symbols2[0];
                extTable3[TeaCipher.index +
                          1] =
                        symbols2[1];
                TeaCipher.index += 2;
            }
            // length must not exceed the decoded array, or the String constructor throws.
            resultString = new String(extTable3, 0, length);
        }
        return resultString;
    }

    @Override
    final boolean accepts(int o) {
        int lastTempIndex = seed + 99;
        lastIndex = lastTempIndex % 128;
        if (lastTempIndex % 2 != 0) {
            int z = 39 / 0;
            if (o > 0) {
                return true;
            }
        } else if (o > 0) {
            return true;
        }
        lastTempIndex = lastIndex + 75;
        seed = lastTempIndex % 128;
        // Zero and negative results return false.
        return false;
    }
}
