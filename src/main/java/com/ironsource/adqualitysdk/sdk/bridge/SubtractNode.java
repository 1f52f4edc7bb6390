/*
 * Subtracts the right operand from the left for the expression tree and supplies the node's
 * operator text. compute widens both operands to the widest boxed type present: double over long
 * over int. getSymbol passes values derived at runtime into decodeShift, which offsets, rotates
 * and optionally reverses characters while holding ShiftCipher.lock. lastIndex and lastIndexB are
 * shared static counters, rewritten modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Subtract node
 */
public final class SubtractNode extends BinaryNode {

    /**
     * Create subtract node with given left and right
     *
     * @param first  Node on left
     * @param second Node on right
     */
    public SubtractNode(Node first,
                 Node second) {
        super(first,
              second);
    }

    /**
     * decodeShift adds offset to every character and then subtracts this value from it.
     */
    private static int seed = 46;
    private static int lastIndex;
    private static int lastIndexB = 1;

    @Override
    public final Number compute(Number first,
                             Number second) {
        lastIndex = (lastIndexB + 109) % 128;
        // A Double on either side wins, so 5 - 2.5 gives 2.5 as a double.
        if (first instanceof Double ||
                second instanceof Double) {
            double firstDouble = first.doubleValue();
            double secondDouble = second.doubleValue();
            int lastTempIndex = lastIndex + 99;
            lastIndexB = lastTempIndex % 128;
            if (lastTempIndex % 2 == 0) {
                int t = 21 / 0;
            }
            return (firstDouble - secondDouble);
        }
        // Otherwise a Long on either side gives long arithmetic, so 7L - 3 gives 4L.
        if (first instanceof Long ||
                second instanceof Long) {
            long firstLong = first.longValue();
            long secondLong = second.longValue();
            lastIndex = (lastIndexB + 87) % 128;
            return firstLong - secondLong;
        }
        // All remaining types, such as Integer, Short or Byte, use int subtraction, which wraps on
        // overflow: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
        int firstInt = first.intValue();
        int secondInt = second.intValue();
        return firstInt - secondInt;
    }

    /**
     * Get the operator symbol of this node
     *
     * @return Decoded operator symbol
     */
    @Override
    public final String getSymbol() {
        lastIndex = (lastIndexB + 71) % 128;
        // lastIndexOf finds nothing in an empty string and returns -1, so kValue is 1.
        int kValue = (- TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The value is 92 minus the sign of the elapsed time, which gives 91 whenever the clock
        // reads above zero.
        int c0 = 92 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        String base64Chars = "\000";
        // Thread priorities lie in -20..19, so priority plus 20 falls in 0..39, and shifting that
        // right by 6 gives 0, which makes the shift argument 1.
        String symbol = decodeShift(kValue,
                true,
                c0,
                base64Chars,
                (Process.getThreadPriority(0) + 20 >> 6) + 1).intern();
        lastIndex = (lastIndexB + 115) % 128;
        return symbol;
    }

    private static String decodeShift(int keyValue,
                                      boolean reverse,
                                      int offset,
                                      String baseString,
                                      int shift) {
        char[] chars;
        if (baseString != null) {
            chars = baseString.toCharArray();
        } else
            chars = (char[]) (Object) baseString;
        String resultString;
        synchronized (ShiftCipher.lock) {
            // keyValue must not exceed the input length, or the loop reads past the end of chars.
            char[] keyArray = new char[keyValue];
            for (ShiftCipher.index =
                         0;
                 ShiftCipher.index <
                 keyValue;
                 ShiftCipher.index++) {
                ShiftCipher.current =
                        chars[ShiftCipher.index];
                keyArray[ShiftCipher.index] =
                        (char)
                        (ShiftCipher.current +
                         offset);
                keyArray[ShiftCipher.index] -= seed;
            }
            // Rotates left by shift: with keyValue 3 and shift 1, "abc" becomes "bca". A shift
            // larger than keyValue makes arraycopy throw, and with keyValue 1 the rotation leaves
            // the array unchanged.
            if (shift > 0) {
                ShiftCipher.rotation = shift;
                char[] shiftedKey = new char[keyValue];
                System.arraycopy(keyArray, 0,
                        shiftedKey, 0,
                        keyValue);
                System.arraycopy(shiftedKey,
                        0,
                        keyArray,
                        keyValue -
                                ShiftCipher.rotation,
                        ShiftCipher.rotation);
                System.arraycopy(shiftedKey,
                        ShiftCipher.rotation,
                        keyArray,
                        0,
                        keyValue -
                                ShiftCipher.rotation);
            }
            // Reversal runs after rotation, so "bca" becomes "acb".
            if (reverse) {
                char[] reversedKey = new char[keyValue];
                for (ShiftCipher.index =
                             0;
                     ShiftCipher.index <
                     keyValue;
                     ShiftCipher.index++) {
                    reversedKey[ShiftCipher.index] =
                            keyArray[keyValue -
                                     ShiftCipher.index -
                                     1];
                }
                keyArray = reversedKey;
            }
            resultString = new String(keyArray);
        }
        return resultString;
    }
}
