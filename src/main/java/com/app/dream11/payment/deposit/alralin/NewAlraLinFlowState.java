/*
 * Builds the state for a new-deposit payment flow, tagged FlowStates.PAYMENT_DREAM_PAY_NEW, by
 * storing the deposit parameters as extras. Each extra key except "event_meta" is decoded at run
 * time by one of two static decoders and interned. The decoders take numeric arguments computed
 * from platform calls. The constructor stores the amount, channel, option type, the three SDK
 * transaction fields, the two flag and text pairs, the event meta and, when present, the
 * transaction data. The static counters opCounter and altOpCounter are shared by all instances and
 * change along the constructor's branches. The decoders keep their working state in static
 * CharCipher and TableCipher fields, guarded by those classes' locks.
 */
package com.app.dream11.payment.deposit.alralin;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation;
import com.app.dream11.core.service.graphql.api.type.DepositChannel;
import com.app.dream11.core.service.graphql.api.type.DepositOptionType;
import com.app.dream11.model.FlowState;
import com.app.dream11.payment.EventMeta;
import com.app.dream11.payment.amountSelection.PaymentTxnData;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.CharCipher;
import common.PaymentExtras;
import o.NullChecks;
import common.TableCipher;

public final class NewAlraLinFlowState extends FlowState {
    private static int altOpCounter = 1;
    private static int tableOffset = 270;
    private static int opCounter;
    /**
     * Passed to CharCipher.expand and mixed into every decoded character by decodeChars.
     */
    private static long cipher_seed = 7939404509841814313L;
    /**
     * decodeBytes checks this flag first. While it is true, only byteData is read, so the int and
     * char arrays may be null, as in every call here.
     */
    private static boolean use_bytes_path = true;
    private static boolean use_chars_path = true;
    /**
     * Lookup table for decodeBytes. Each decoded char is a table entry minus tableOffset, so every
     * computed index must fall inside it.
     */
    private static char[] charTable = {};

    public NewAlraLinFlowState(double amount, DepositChannel depositChannel, DepositOptionType depositOptionType, boolean flag, String text, boolean otherFlag, String otherText, PaymentTxnData paymentTxnData, DepositCreateTxnMutation.AsSDKTxnParams asSDKTxnParams, EventMeta eventMeta) {
        super(FlowStates.PAYMENT_DREAM_PAY_NEW, null, 2, null);
        String checksum;
        String base64Request;
        String txnId;
        // Only the option type is checked for null. The other object arguments reach putExtra
        // unchecked, except asSDKTxnParams and paymentTxnData, which are branched on.
        NullChecks.checkNotNullParameter(depositOptionType, "optionType");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The decoder argument is the sign of the global action-key timeout: -1, 0 or 1.
        putExtra(decodeChars(new char[0], globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern(), (Serializable) Double.valueOf(amount));
        putExtra(decodeChars(new char[0], (int) (ExpandableListView.getPackedPositionType(0) + 1)).intern(), (Serializable) depositChannel);
        putExtra(decodeBytes(null, 127 - (ViewConfiguration.getTapTimeout() >> 16), null, new byte[0]).intern(), (Serializable) depositOptionType);
        // Each SDK field falls back to null when no SDK params are given, so its extra is still
        // written.
        if (asSDKTxnParams == null) {
            checksum = null;
        } else {
            checksum = asSDKTxnParams.getChecksum();
        }
        putExtra(decodeChars(new char[0], -TextUtils.lastIndexOf("", '0', 0)).intern(), (Serializable) checksum);
        if (asSDKTxnParams == null) {
            // Example: with opCounter at 0, next is 7 and altOpCounter becomes 7. Because 7 is
            // odd, the branch below is skipped.
            int next = opCounter + 7;
            altOpCounter = next % 128;
            if (next % 2 == 0) {
                // dereferences null on purpose and throws a NullPointerException
                ((NewAlraLinFlowState) null).superHashCode();
            }
            base64Request = null;
        } else {
            base64Request = asSDKTxnParams.getBase64Request();
        }
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so the offset
        // passed is 127.
        putExtra(decodeBytes(null, View.getDefaultSize(0, 0) + 127, null, new byte[0]).intern(), (Serializable) base64Request);
        putExtra(decodeChars(new char[0], Drawable.resolveOpacity(0, 0) + 1).intern(), (Serializable) otherText);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        putExtra(decodeChars(new char[0], -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), (Serializable) Boolean.valueOf(otherFlag));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        putExtra(decodeBytes(null, 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), null, new byte[0]).intern(), (Serializable) text);
        putExtra(decodeChars(new char[0], (int) (ExpandableListView.getPackedPositionType(0) + 1)).intern(), (Serializable) Boolean.valueOf(flag));
        if (asSDKTxnParams == null) {
            txnId = null;
            // With altOpCounter at 7, next is 84 and opCounter becomes 84. Because 84 is even, the
            // branch is skipped.
            int next = altOpCounter + 77;
            opCounter = next % 128;
            if (next % 2 != 0) {
                // dereferences null on purpose and throws a NullPointerException
                ((NewAlraLinFlowState) null).superHashCode();
            }
        } else {
            txnId = asSDKTxnParams.getTxnId();
            // When SDK params are present, only altOpCounter advances and opCounter is left as it
            // was.
            altOpCounter = (opCounter + 37) % 128;
        }
        // View.MeasureSpec.makeMeasureSpec(0, 0) packs a zero size and zero mode into 0, so the
        // argument is 1.
        putExtra(decodeChars(new char[0], (int) (View.MeasureSpec.makeMeasureSpec(0, 0) + 1)).intern(), (Serializable) txnId);
        // The only key written as a plain literal rather than decoded.
        putExtra("event_meta", (Serializable) eventMeta);
        // Without transaction data, the TXN_DATA extra is not written at all, unlike the SDK
        // fields, which are written as null. In that case opCounter advances instead.
        if (paymentTxnData == null) {
            opCounter = (altOpCounter + 117) % 128;
        } else {
            putExtra(PaymentExtras.TXN_DATA, (Serializable) paymentTxnData);
        }
    }

    // Decodes an encoded string constant from its character data.
    private static String decodeChars(char[] array, int n) {
        // The loop works on the shared static CharCipher.index and position, so holding the lock
        // keeps concurrent callers from interleaving.
        synchronized(CharCipher.lock) {
            array = CharCipher.expand(NewAlraLinFlowState.cipher_seed, array, n);
            CharCipher.index = 4;
            while (true) {
                n = CharCipher.index;
                final int length = array.length;
                if (n >= length) {
                    break;
                }
                CharCipher.position = CharCipher.index - 4;
                // The first four chars act as a key. Each later char is XORed with key char index
                // % 4 and with its distance from position 4 times the seed, truncated to a char.
                array[CharCipher.index] = (char)(array[CharCipher.index] ^ array[CharCipher.index % 4] ^ CharCipher.position * NewAlraLinFlowState.cipher_seed);
                ++CharCipher.index;
            }
            n = 4;
            // Drops the four key chars and returns only the decoded rest.
            return new String(array, n, array.length - n);
        }
    }

    // Decodes an encoded string constant by looking its characters up in the table.
    private static String decodeBytes(int[] intData, int n, char[] charData, byte[] byteData) {
        // TableCipher.length and index are shared statics, so the whole decode runs under the
        // lock.
        synchronized (TableCipher.lock) {
            char[] table = NewAlraLinFlowState.charTable;
            int offset = NewAlraLinFlowState.tableOffset;
            boolean useBytesPath = NewAlraLinFlowState.use_bytes_path;
            boolean useCharsPath = NewAlraLinFlowState.use_chars_path;
            if (useBytesPath) {
                char[] result = new char[TableCipher.length = byteData.length];
                TableCipher.index = 0;
                while (TableCipher.index < TableCipher.length) {
                    // Reads the input backwards. Output char i uses byteData[length - 1 - i]
                    // shifted up by n; with a length of 3, output 0 comes from byteData[2].
                    result[TableCipher.index] = (char) (table[byteData[TableCipher.length - 1 - TableCipher.index] + n] - offset);
                    TableCipher.index++;
                }
                return new String(result);
            }
            if (useCharsPath) {
                char[] result = new char[TableCipher.length = charData.length];
                TableCipher.index = 0;
                while (TableCipher.index < TableCipher.length) {
                    // The char path subtracts n from each input value instead of adding it.
                    result[TableCipher.index] = (char) (table[charData[TableCipher.length - 1 - TableCipher.index] - n] - offset);
                    TableCipher.index++;
                }
                return new String(result);
            }
            // Reached only when both path flags are false, and then intData must be non-null.
            char[] result = new char[TableCipher.length = intData.length];
            TableCipher.index = 0;
            while (TableCipher.index < TableCipher.length) {
                result[TableCipher.index] = (char) (table[intData[TableCipher.length - 1 - TableCipher.index] - n] - offset);
                TableCipher.index++;
            }
            return new String(result);
        }
    }

    /**
     * A private instance method for the null-typed calls in the constructor. Invoking it on null
     * throws before super.hashCode is reached.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
