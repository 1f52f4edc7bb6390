/*
 * Computes the remainder of two numbers for the expression tree and supplies the node's operator
 * text. compute picks double, long or int arithmetic from the operands' boxed types. getSymbol
 * builds its text through decodeModulo while holding ChainXorCipher.lock. The static counters
 * lastIndex and seed are shared by every instance, rewritten modulo 128 on each call, and their
 * parity steers branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

/**
 * Remainder node
 */
public final class RemainderNode extends BinaryNode {

    /**
     * Create a remainder node
     *
     * @param left  Left node to wrap
     * @param right Right node to wrap
     */
    public RemainderNode(Node left,
                  Node right) {
        super(left,
              right);
    }

    private static long key = -4066686193613752618L;
    private static int lastIndex = 1;
    private static int seed;

    @Override
    public final Number compute(Number first,
                             Number second) {
        // The parity of lastIndex plus 27 selects one of two branches, and each sends a Double
        // left operand straight to the double remainder below.
        int currentIndex = RemainderNode.lastIndex;
        int lastTempIndex = currentIndex + 27;
        seed = lastTempIndex % 128;
        doubleRemainder: {
            if (lastTempIndex % 2 != 0) {
                boolean isDouble = first instanceof Double;
                int o = 11 / 0;
                if (isDouble) {
                    break doubleRemainder;
                }
            } else if (first instanceof Double) {
                break doubleRemainder;
            }
            // If the left operand is not a Double, a Double on the right still forces double
            // arithmetic; otherwise a Long on either side gives long arithmetic and anything else
            // gives int, so 7L % 3 is 1L and 7 % 3 is 1.
            currentIndex += 57;
            seed = currentIndex % 128;
            if (!(second instanceof Double)) {
                if ((!(first instanceof Long) &&
                        !(second instanceof Long))) {
                    int firstInt = first.intValue();
                    int secondInt = second.intValue();
                    int lastTempIndex2 = RemainderNode.lastIndex + 123;
                    seed = lastTempIndex2 % 128;
                    if (lastTempIndex2 % 2 != 0) {
                        ((RemainderNode) null).hashCode();
                        throw null;
                    }
                    // Java's remainder takes the sign of the dividend, so -7 % 3 is -1; a zero
                    // divisor raises ArithmeticException here and on the long path.
                    return (firstInt % secondInt);
                }
                return first.longValue() % second.longValue();
            }
        }
        // In double arithmetic 7.5 % 2 is 1.5, and a zero divisor yields NaN instead of an
        // exception.
        double firstDouble = first.doubleValue();
        double secondDouble = second.doubleValue();
        lastTempIndex = seed + 45;
        RemainderNode.lastIndex = lastTempIndex % 128;
        if (lastTempIndex % 2 == 0) {
            throw null;
        }
        return firstDouble % secondDouble;
    }

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        lastIndex = (seed + 109) % 128;
        String base64Chars = "\u1585\u15a0\u562e\u0716\u0ec9";
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which equals -16777216, so len is 0.
        int len = -16777216 - Color.rgb(0, 0, 0);
        String symbol = decodeModulo(base64Chars,
                len).intern();
        lastIndex = (seed + 123) % 128;
        return symbol;
    }

    private static String decodeModulo(String baseString,
                                       int length) {
        char[] ch;
        if (baseString != null) {
            ch = baseString.toCharArray();
        } else
            ch = (char[]) (Object) baseString;
        String resultString;
        synchronized (ChainXorCipher.lock) {
            char[] baseArray = ChainXorCipher.prepare(key,
                    ch,
                    length);
            // The first four prepared characters are never rewritten and serve as a repeating key.
            // Each later character is XORed with the character at index % 4 and with (index - 4)
            // times key, then cut to 16 bits by the char cast.
            for (ChainXorCipher.index =
                         4;
                 ChainXorCipher.index <
                 baseArray.length;
                 ChainXorCipher.index++) {
                ChainXorCipher.offset =
                        ChainXorCipher.index -
                        4;
                baseArray[ChainXorCipher.index] =
                        (char) (int)
                        (baseArray[ChainXorCipher.index] ^
                         baseArray[ChainXorCipher.index %
                                   4] ^
                         ChainXorCipher.offset *
                         key);
            }
            // The four key characters are dropped, so the prepared array needs at least four
            // entries or the String constructor throws.
            resultString =
                    new String(baseArray,
                            4,
                            baseArray.length -
                                    4);
        }
        return resultString;
    }
}
