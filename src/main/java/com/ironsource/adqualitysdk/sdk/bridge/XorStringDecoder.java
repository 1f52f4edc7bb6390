/*
 * Comparison node whose accepts returns true for a negative comparison result, and whose operator
 * symbol comes from decodeXor. decodeXor XORs each character with its index times a multiplier and
 * with the static key. seed and lastIndex are shared static counters, rewritten modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Comparison node that accepts negative comparison results
 */
public final class XorStringDecoder extends ComparisonNode {

    /**
     * Create XorStringDecoder node
     *
     * @param left  Node on left
     * @param right Node on right
     */
    public XorStringDecoder(Node left,
                     Node right) {
        super(left,
              right);
    }

    private static int seed = 1;
    private static long key = 5389674942021487013L;
    private static int lastIndex;

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        int lastTempIndex = seed + 43;
        lastIndex = lastTempIndex % 128;
        String base64Chars = "\uc999";
        // resolveSizeAndState with size 0 and an UNSPECIFIED spec returns 0, and state 1 sets no
        // bits in the state mask, so both branches pass 49253.
        String symbol = (lastTempIndex % 2 != 0
                ? decodeXor(base64Chars, 49253 >> View.resolveSizeAndState(0, 0, 1))
                : decodeXor(base64Chars, 49253 - View.resolveSizeAndState(0, 0, 0))).intern();
        lastIndex = (seed + 25) % 128;
        return symbol;
    }

    private static String decodeXor(String baseString,
                                    int offset) {
        char[] chars;
        if (baseString != null) {
            chars = baseString.toCharArray();
        } else
            chars = (char[]) (Object) baseString;
        String resultString;
        // The lock guards XorCipher's shared static index and multiplier.
        synchronized (XorCipher.lock) {
            XorCipher.multiplier = offset;
            char[] secondDigrams = new char[chars.length];
            for (XorCipher.index =
                         0;
                 XorCipher.index <
                 chars.length;
                 XorCipher.index++) {
                // Multiplication binds before ^, and the char cast keeps the low 16 bits. At index
                // 0 only key alters the character, while at index 2 with multiplier 3 the value 6
                // is also XORed in.
                secondDigrams[XorCipher.index] =
                        (char) (int)
                        (chars[XorCipher.index] ^
                         XorCipher.index *
                         XorCipher.multiplier ^
                         key);
            }
            resultString = new String(secondDigrams);
        }
        return resultString;
    }

    @Override
    final boolean accepts(int o) {
        int lastTempIndex = (seed + 7) % 128;
        lastIndex = lastTempIndex;
        // Only negative results are accepted.
        if (o < 0) {
            lastTempIndex += 49;
            seed = lastTempIndex % 128;
            return true;
        }
        lastTempIndex = seed + 29;
        lastIndex = lastTempIndex % 128;
        if (lastTempIndex % 2 != 0) {
            ((XorStringDecoder) null).hashCode();
            throw null;
        }
        return false;
    }
}
