/*
 * Encrypts and decrypts strings with a symmetric javax.crypto Cipher, Base64-encoding the
 * ciphertext without line wraps. encrypt and decrypt each build a SecretKeySpec from the caller's
 * string through createKeySpec, then ask decode for the transformation name. decode also supplies
 * the key algorithm name inside createKeySpec. decode produces these names at run time from shift
 * values, lengths and a static character table, calling helper methods that are found by
 * reflection and cached in ReflectionCache. Every public call also steps the shared static
 * counters flowIndex and flowState modulo 128, and their parity chooses between code paths.
 */
package com.sendbird.android.internal.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import shared.CipherState;
import shared.NumberUtils;
import shared.ReflectionCache;
import shared.TextEncoding;

public final class AES256Chiper {
    
    /**
     * decodeState and decodeIndex are advanced by decode on each loop step and kept in the range 0
     * to 127. Their parity selects which branch a step takes.
     */
    private static int decodeState;
    private static int decodeIndex = 1;
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * Character table that decode converts character by character, then indexes as a grid of rows
     * that are width characters wide.
     */
    private static char[] cipherTable;
    /**
     * flowIndex and flowState are stepped alternately by encrypt, decrypt, createKeySpec and the
     * static initializer. Each value is a sum reduced modulo 128, so it stays between 0 and 127.
     */
    private static int flowIndex = 1;
    private static char tableKey;
    public static final AES256Chiper INSTANCE;
    private static final byte[] ivBytes;
    private static int flowState;
    
    static {
        // The tables must be filled before any decode call, which is why this runs first in the
        // static initializer.
        initTables();
        INSTANCE = new AES256Chiper();
        ivBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Seeds flowState from flowIndex. For example, 1 plus 83 gives 84, and 84 mod 128 stays
        // 84.
        int seed = flowIndex + 83;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    private AES256Chiper() {
        super();
    }
    
    /**
     * Returns plainText unchanged when it is null or empty. Otherwise it returns the Base64 text,
     * without line breaks, of the encrypted UTF bytes.
     */
    public final String encrypt(String key, String plainText) throws Exception {
        int zero = 2 % 2;
        if (plainText != null) {
            int next = flowState + 1;
            flowIndex = next % 128;
            int parity = next % 2;
            if (!TextUtils.isEmpty(plainText)) {
                // If key is null or empty, createKeySpec returns null rather than a key.
                Key keySpec = createKeySpec(key);
                // The shift, the empty encoded array and the length computed below are the inputs
                // decode needs to rebuild the transformation name, which it returns in result[0].
                byte shift = (byte) (66 - TextUtils.lastIndexOf("", '0'));
                char[] encoded = {};
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = 20 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                Object[] result = new Object[1];
                decode(shift, encoded, length, result);
                Cipher cipher = Cipher.getInstance(((String) result[0]).intern());
                // Mode 1 is Cipher.ENCRYPT_MODE. The same fixed IV is used for decryption, so
                // output from encrypt can be reversed by decrypt.
                cipher.init(1, keySpec, new IvParameterSpec(ivBytes));
                byte[] bytes = plainText.getBytes(TextEncoding.CHARSET);
                // Flag 2 is Base64.NO_WRAP. decrypt decodes with the same flag.
                String encrypted = Base64.encodeToString(cipher.doFinal(bytes), 2);
                int check = flowState + 113;
                flowIndex = check % 128;
                if (check % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return encrypted;
            }
            int empty = flowState + 31;
            flowIndex = empty % 128;
            int emptyParity = empty % 2;
        }
        int tail = flowState + 69;
        flowIndex = tail % 128;
        int tailParity = tail % 2;
        return plainText;
    }
    
    /**
     * Reverses encrypt: it Base64-decodes with NO_WRAP, decrypts with the same fixed IV and key
     * derivation, and rebuilds the string from the resulting bytes. cipherText must not be null
     * because its length is read first. An empty string is returned as it is.
     */
    public final String decrypt(String key, String cipherText) throws Exception {
        int zero = 2 % 2;
        if (cipherText.length() == 0) {
            int next = flowState + 85;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                int crash = 2 / 0;
            }
            return cipherText;
        }
        Key keySpec = createKeySpec(key);
        byte shift = (byte) (67 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char[] encoded = {};
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20;
        Object[] result = new Object[1];
        decode(shift, encoded, length, result);
        Cipher cipher = Cipher.getInstance(((String) result[0]).intern());
        // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or damaged input makes doFinal throw, and the
        // exception propagates to the caller.
        cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
        byte[] plainBytes = cipher.doFinal(Base64.decode(cipherText, 2));
        // The text is decoded with the same charset encrypt used, so a round trip returns the
        // original string.
        String plainText = new String(plainBytes, TextEncoding.CHARSET);
        int check = flowState + 55;
        flowIndex = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return plainText;
    }
    
    /**
     * Builds the key object from a caller string. It returns null for null or empty input, and
     * also steps flowState along the way.
     */
    private final Key createKeySpec(String string) throws Exception {
        int zero = 2 % 2;
        int seed = flowIndex;
        int next = seed + 109;
        flowState = next % 128;
        int parity = next % 2;
        if (string != null) {
            int check = seed + 1;
            flowState = check % 128;
            if (check % 2 != 0) {
                TextUtils.isEmpty(string);
                ((Object) null).hashCode();
                throw null;
            }
            if (!TextUtils.isEmpty(string)) {
                byte[] keyBytes = new byte[16];
                byte[] bytes = string.getBytes(TextEncoding.CHARSET);
                // key is truncated or zero-padded to 16 bytes
                System.arraycopy(bytes, 0, keyBytes, 0, NumberUtils.minOf(16, bytes.length));
                // The key algorithm name is not a literal. decode builds it from this shift and
                // length, just as encrypt and decrypt build the transformation.
                byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 82);
                char[] encoded = {};
                int length = 2 - TextUtils.lastIndexOf("", '0');
                Object[] result = new Object[1];
                decode(shift, encoded, length, result);
                String algorithm = ((String) result[0]).intern();
                return new SecretKeySpec(keyBytes, algorithm);
            }
            int tail = flowIndex + 83;
            flowState = tail % 128;
            int tailParity = tail % 2;
        }
        return null;
    }
    
    /**
     * Builds a string of length characters from encoded, minus shift, and stores it in result[0].
     * The output array exists only here, so result is how the caller gets the string back. Any
     * failure inside a reflective call is unwrapped to its cause when one exists. It is then
     * thrown without being declared, through rethrow.
     */
    private static void decode(byte shift, char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // Holds the current pair index, the two characters, and the rows and columns the
            // reflective helpers read and write while resolving a pair.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                // When a table is present, each character is first passed through a reflective
                // char-to-char method, giving a converted copy. Only that copy is indexed later,
                // and the static array is left unchanged.
                if (table != null) {
                    int tableSize = table.length;
                    char[] decodedTable = new char[tableSize];
                    int index = 0;
                    while (index < tableSize) {
                        // Each loop step advances decodeState, and the parity of the result
                        // decides which of the two conversion blocks below runs.
                        int step = decodeIndex + 69;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char raw = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) raw};
                                // The reflective method is looked up once under this integer id
                                // and then reused from ReflectionCache.cache. Later calls skip
                                // loadClass and getMethod.
                                Object method = ReflectionCache.cache.get(-575122040);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 8,
                                            (char) (TextUtils.getOffsetAfter("", 0) + 20030),
                                            ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-575122040, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            decodedTable[index] = converted;
                            index <<= 1;
                            continue;
                        }
                        char raw = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.cache.get(-575122040);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 8,
                                        (char) (20030 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", int.class);
                                ReflectionCache.cache.put(-575122040, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        decodedTable[index] = converted;
                        index++;
                    }
                    // From here on, table means the converted copy, not the static array.
                    table = decodedTable;
                }
                // tableKey goes through the same reflective conversion. The result, width, is the
                // row width used in every row times width plus column index below.
                char key = tableKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.cache.get(-575122040);
                    if (method == null) {
                        float origin = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(8 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                (char) (20030 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                        ReflectionCache.cache.put(-575122040, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLength;
                // With an odd length, the last character has no partner, so it is decoded alone by
                // subtracting shift. The loop then handles only the pairs before it. For example,
                // length 5 gives pairLength 4: output[4] is set here, then pairs (0,1) and (2,3)
                // follow.
                if (length % 2 != 0) {
                    int step = decodeState + 71;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // The counter lives in state.index because the reflective helpers receive state
                // and can read it.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int step = decodeState + 85;
                        decodeIndex = step % 128;
                        resolvePair: {
                            if (step % 2 == 0) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index >>> 1];
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break resolvePair;
                                }
                            } else {
                                // Reads the two adjacent characters of the current pair.
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                // A pair of identical characters is not looked up in the table.
                                // Both characters are just shifted back.
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break resolvePair;
                                }
                            }
                            // The thirteen arguments repeat state and width. The helper's result
                            // is compared with state.secondColumn, which decides which of the
                            // three rules below fills the pair.
                            int computedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1714037366);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(8 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (20029 - TextUtils.indexOf("", '0', 0, 0)),
                                            View.getDefaultSize(0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(1714037366, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            // On a match, a second reflective helper gives the first output
                            // position. The second position is computed directly from secondRow
                            // and secondColumn.
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1537719641);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1) + 8,
                                                (char) (20029 - TextUtils.indexOf("", '0', 0, 0)),
                                                Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(1537719641, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, each column moves one place
                                // left and wraps around. With width 5, column 0 becomes 4, because
                                // (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int check = decodeIndex + 73;
                                decodeState = check % 128;
                                if (check % 2 != 0) {
                                    int spare = 4 % 4;
                                }
                            } else {
                                // Otherwise the columns are swapped: the first character takes its
                                // own row with the second character's column, and the second takes
                                // the reverse.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair. The bound is pairLength, so an unpaired last
                        // character is never read here.
                        state.index += 2;
                    }
                }
                // Every output character, including an unpaired last one, is XORed with the same
                // fixed mask before the string is built.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective invoke wraps errors raised inside the target. Throwing the cause instead
            // surfaces the underlying error rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Sets the static table and the width seed read by decode. It runs from the static initializer
     * before any instance exists.
     */
    static void initTables() {
        cipherTable = new char[]{};
        tableKey = '\uae6a';
    }
    
    /**
     * The unchecked cast to T lets any Throwable, including checked ones, leave a method that does
     * not declare it. The declared RuntimeException return only lets callers write throw
     * rethrow(...), because the method always throws the original object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
