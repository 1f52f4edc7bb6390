package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/**
 * Comparison node that accepts non-negative comparison results
 */
public final class TableStringDecoder extends ComparisonNode {

    /**
     * Create TableStringDecoder node
     *
     * @param left  Node on left
     * @param right Node on right
     */
    public TableStringDecoder(Node left,
                       Node right) {
        super(left,
              right);
    }

    private static int seed = 1;
    private static char[] alphabet = {62, 61, 63, 64};
    private static char radix = 2;
    private static int lastIndex;

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        int fragLen;
        byte key;
        int lastTempIndex = lastIndex + 59;
        seed = lastTempIndex % 128;
        if (lastTempIndex % 2 == 0) {
            fragLen = (TextUtils.indexOf("", 'Y', 1, 0));
            fragLen = fragLen + 3;
            key = (byte)(43 / (android.os.Process.myTid() + 126));
        } else {
            fragLen = (TextUtils.indexOf("", '0', 0, 0));
            fragLen = fragLen + 3;
            key = (byte)(64 - (android.os.Process.myTid() >> 22));
        }
        String base64Chars = "\u0001\u0000";
        return decodeTable(fragLen,
                base64Chars,
                key).intern();
    }

    private static String decodeTable(int length,
                                      String baseString,
                                      byte charShift) {
        char[] chars;
        if (baseString != null) {
            chars = baseString.toCharArray();
        } else
            chars = (char[]) (Object) baseString;
        String resultString;
        synchronized (DigramCipher.lock) {
            char[] alphabetTable = alphabet;
            char alphabetRadix = radix;
            char[] firstDigrams = new char[length];
            int len = length;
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
        int lastTempIndex = lastIndex + 47;
        seed = lastTempIndex % 128;
        if (lastTempIndex % 2 == 0) {
            ((TableStringDecoder) null).hashCode();
            throw null;
        }
        if (o >= 0) {
            lastTempIndex = seed + 117;
            lastIndex = lastTempIndex % 128;
            if (lastTempIndex % 2 != 0) {
                ((TableStringDecoder) null).hashCode();
                throw null;
            }
            return true;
        }
        lastTempIndex = lastIndex + 77;
        seed = lastTempIndex % 128;
        if (lastTempIndex % 2 == 0) {
            int failure = 34 / 0;
        }
        return false;
    }
}
