/*
 * Equality node whose accepts returns true only for a zero comparison result, whose string test
 * uses String.equals, and whose identity test uses ==. Its operator symbol comes from decodeSwap,
 * which rebuilds text two characters at a time against a grid laid out in the static alphabet with
 * radix columns. seed and lastIndex are shared static counters, rewritten modulo 128 as these
 * methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.widget.ExpandableListView;

/**
 * Equality node that accepts a zero comparison result
 */
public final class SwapStringDecoder extends EqualityNode {

    /**
     * Create SwapStringDecoder node
     *
     * @param left  Node on left
     * @param right Node on right
     */
    public SwapStringDecoder(Node left,
                      Node right) {
        super(left,
              right);
    }

    private static int seed = 1;
    /**
     * Grid cells in row-major order: cell (row, column) is alphabet[row * radix + column], so
     * every computed cell must fall inside this array.
     */
    private static char[] alphabet = {61};
    /**
     * Number of grid columns; with radix 1 every character sits in column 0, so every unequal pair
     * goes through the same-column rule.
     */
    private static char radix = 1;
    private static int lastIndex;

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        seed = (lastIndex + 105) % 128;
        // A packed position of 0 reports the group type, which is 0, so strLen is 2.
        int strLen = (ExpandableListView.getPackedPositionType(0L) + 2);
        long uptimeMillis = SystemClock.uptimeMillis();
        String base64Chars = "\u00ac\u00ac";
        String symbol = decodeSwap(strLen,
                base64Chars,
                (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 110)).intern();
        seed = (lastIndex + 17) % 128;
        return symbol;
    }

    private static String decodeSwap(int length,
                                     String baseString,
                                     byte charShift) {
        char[] chars;
        if (baseString != null) {
            chars = baseString.toCharArray();
        } else
            chars = (char[]) (Object) baseString;
        String resultString;
        // The lock guards DigramCipher's shared static fields, which hold the current pair, its
        // rows and columns, and the loop index.
        synchronized (DigramCipher.lock) {
            char[] alphabetTable = alphabet;
            char alphabetRadix = radix;
            char[] firstDigrams = new char[length];
            int len = length;
            // When the length is odd, the last character is handled alone by subtracting charShift
            // and the pairs cover the rest. length must not exceed the input, or chars[len] fails.
            if (len % 2 != 0) {
                len--;
                firstDigrams[len] =
                        (char)
                        (chars[len] -
                         charShift);
            }
            if (len > 1) {
                DigramCipher.index = 0;
                while (DigramCipher.index < len) {
                    DigramCipher.first =
                            chars[DigramCipher.index];
                    DigramCipher.second =
                            chars[DigramCipher.index +
                                  1];
                    // A pair of identical characters skips the grid, and each character is only
                    // lowered by charShift.
                    if (DigramCipher.first == DigramCipher.second) {
                        firstDigrams[DigramCipher.index] =
                                (char)
                                (DigramCipher.first - charShift);
                        firstDigrams[DigramCipher.index +
                                     1] =
                                (char)
                                (DigramCipher.second -
                                 charShift);
                    } else {
                        // A character's row is its value divided by radix and its column is the
                        // remainder, so with radix 3 the character 7 sits in row 2, column 1.
                        DigramCipher.firstRow =
                                DigramCipher.first /
                                alphabetRadix;
                        DigramCipher.firstColumn =
                                DigramCipher.first %
                                alphabetRadix;
                        DigramCipher.secondRow =
                                DigramCipher.second /
                                alphabetRadix;
                        DigramCipher.secondColumn =
                                DigramCipher.second %
                                alphabetRadix;
                        // Same column: both rows step back by one and wrap around, and adding
                        // radix - 1 before the modulo keeps the result non-negative. With radix 3,
                        // characters 1 and 7 in column 1 have rows 0 and 2, which become rows 2
                        // and 1, giving alphabet[7] and alphabet[4].
                        if (DigramCipher.firstColumn == DigramCipher.secondColumn) {
                            DigramCipher.firstRow =
                                    (DigramCipher.firstRow +
                                     alphabetRadix -
                                     1) %
                                    alphabetRadix;
                            DigramCipher.secondRow =
                                    (DigramCipher.secondRow +
                                     alphabetRadix -
                                     1) %
                                    alphabetRadix;
                            firstDigrams[DigramCipher.index] =
                                    alphabetTable[DigramCipher.firstRow *
                                                  alphabetRadix +
                                                  DigramCipher.firstColumn];
                            firstDigrams[DigramCipher.index +
                                         1] =
                                    alphabetTable[DigramCipher.secondRow *
                                                  alphabetRadix +
                                                  DigramCipher.secondColumn];
                        } else if (DigramCipher.firstRow ==
                                   DigramCipher.secondRow) {
                            // Same row: both columns step back by one and wrap around, mirroring
                            // the column rule above.
                            DigramCipher.firstColumn =
                                    (DigramCipher.firstColumn +
                                     alphabetRadix -
                                     1) %
                                    alphabetRadix;
                            DigramCipher.secondColumn =
                                    (DigramCipher.secondColumn +
                                     alphabetRadix -
                                     1) %
                                    alphabetRadix;
                            firstDigrams[DigramCipher.index] =
                                    alphabetTable[DigramCipher.firstRow *
                                                  alphabetRadix +
                                                  DigramCipher.firstColumn];
                            firstDigrams[DigramCipher.index +
                                         1] =
                                    alphabetTable[DigramCipher.secondRow *
                                                  alphabetRadix +
                                                  DigramCipher.secondColumn];
                        } else {
                            // Different row and different column: the two characters trade
                            // columns, so with radix 3 the characters 4 (row 1, column 1) and 8
                            // (row 2, column 2) give alphabet[5] and alphabet[7].
                            firstDigrams[DigramCipher.index] =
                                    alphabetTable[DigramCipher.firstRow *
                                                  alphabetRadix +
                                                  DigramCipher.secondColumn];
                            firstDigrams[DigramCipher.index +
                                         1] =
                                    alphabetTable[DigramCipher.secondRow *
                                                  alphabetRadix +
                                                  DigramCipher.firstColumn];
                        }
                    }
                    DigramCipher.index += 2;
                }
            }
            resultString = new String(firstDigrams);
        }
        return resultString;
    }

    @Override
    final boolean accepts(int o) {
        int lastTempIndex = (seed + 17) % 128;
        lastIndex = lastTempIndex;
        // Only an exact zero is accepted; any other result returns false.
        if (o == 0) {
            lastTempIndex += 23;
            seed = lastTempIndex % 128;
            return true;
        }
        return false;
    }

    @Override
    final boolean equalsStrings(String o1, String o2) {
        lastIndex = (seed + 17) % 128;
        // o1 must be non-null or equals throws NullPointerException; a null o2 simply gives false.
        boolean equals = o1.equals(o2);
        int lastTempIndex = seed + 93;
        lastIndex = lastTempIndex % 128;
        if (lastTempIndex % 2 != 0) {
            throw null;
        }
        return equals;
    }

    @Override
    final boolean isSame(Object o1, Object o2) {
        // Tests reference identity, not equals, so two distinct objects that are equal return
        // false.
        if (o1 == o2) {
            lastIndex = (seed + 97) % 128;
            return true;
        }
        lastIndex = (seed + 93) % 128;
        return false;
    }
}
