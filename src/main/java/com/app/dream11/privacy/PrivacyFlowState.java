/*
 * Navigation state for the privacy screen. It extends FlowState with the PRIVACY_SCREEN id and
 * stores two extras: a boolean under "is_request_center_policy" and a source string under a key
 * decoded once in the static block. The accessors read these back with fallbacks of false and "".
 * decodeString depends on the static decoderTable and decoderOffset, so initDecoder has to run
 * first, which the static block ensures. The stateIndex and flowSeed arithmetic only updates those
 * counters and never changes a returned value.
 */
package com.app.dream11.privacy;

import android.graphics.Color;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import o.QueryInterceptorOpenHelperFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyFlowState extends FlowState {
    public static final PrivacyFlowCompanion Companion;
    private static final String SOURCE;
    /**
     * Key for the policy flag, assigned before the first putExtra uses it.
     */
    private final String isRequestCenterPolicy;

    /**
     * Mode flag set by initDecoder: when true, decodeString reads the byte array; decoderInit
     * selects the char array next.
     */
    private static boolean decoderReady;
    private static char[] decoderTable;
    private static int decoderOffset;
    private static boolean decoderInit;
    /**
     * Counters rewritten by the arithmetic in the static block and in the accessors; they feed
     * only each other.
     */
    private static int stateIndex;
    private static int flowSeed = 1;

    static {
        // Static initialisers run in textual order, so the table and offset are set before SOURCE
        // is decoded.
        initDecoder();
        Companion = new PrivacyFlowCompanion(null);
        final String decodeString = decodeString(null,
                127 - Color.alpha(0),
                null,
                new byte[] {});
        SOURCE = decodeString.intern();
        // With stateIndex at its default 0, n is 111 and flowSeed becomes 111.
        final int n = PrivacyFlowState.stateIndex + 111;
        PrivacyFlowState.flowSeed = n % 128;
        if (n % 2 == 0) {
            final int n3 = 90 / 0;
        }
    }

    public PrivacyFlowState(final boolean b, final String s) {
        super(FlowStates.PRIVACY_SCREEN, null, 2, null);
        // Throws if the source is null; the second argument is the parameter name used in the
        // exception message.
        Intrinsics.checkNotNullParameter(s, decodeString(null, Color.alpha(0) + 127, null, new byte[] {}).intern());
        this.isRequestCenterPolicy = "is_request_center_policy";
        // Both values go into FlowState's extras, where the getters read them back by the same
        // keys.
        this.putExtra(this.isRequestCenterPolicy, b);
        this.putExtra(PrivacyFlowState.SOURCE, s);
    }

    /**
     * Kotlin default-argument bridge; the marker only distinguishes this signature.
     */
    public PrivacyFlowState(boolean b, String s, int n, final DefaultConstructorMarker marker) {
        // Bit 1 of the mask leaves out the policy flag (false), bit 2 the source ("").
        this((n & 0x1) != 0x0 ? false : b, (n & 0x2) != 0x0 ? "" : s);
    }

    public final boolean isRequestCenterPrivacyPolicy() {
        final int n = PrivacyFlowState.stateIndex + 21;
        PrivacyFlowState.flowSeed = n % 128;
        final int n1 = n % 2;
        // getExtra yields a Serializable, and a missing entry becomes Boolean false, so the method
        // never returns null.
        Serializable extra = this.getExtra(this.isRequestCenterPolicy);
        if (extra == null) {
            final int n2 = PrivacyFlowState.flowSeed + 1;
            PrivacyFlowState.stateIndex = n2 % 128;
            final int n3 = n2 % 2;
            extra = Boolean.valueOf(false);
        }
        return (Boolean) extra;
    }

    public final String getSource() {
        int n = PrivacyFlowState.stateIndex + 85;
        PrivacyFlowState.flowSeed = n % 128;
        // Returns "" when no source was stored under SOURCE.
        final String s = this.getString(PrivacyFlowState.SOURCE, "");
        n = PrivacyFlowState.stateIndex + 85;
        PrivacyFlowState.flowSeed = n % 128;
        return s;
    }

    /**
     * Picks one input array: the bytes if decoderReady is set, else the chars if decoderInit is
     * set, else the ints. Only that array is read, so the others may be null, as both callers
     * pass. Each path indexes decoderTable by the element plus shift (bytes) or minus shift (chars
     * and ints) and subtracts decoderOffset from the entry.
     */
    private static String decodeString(final int[] intData, int shift, final char[] charData, final byte[] byteData) {
        String s;
        // The loop index and length live in static fields of QueryInterceptorOpenHelperFactory, so
        // the lock keeps concurrent decodes from overwriting each other's counters.
        synchronized (QueryInterceptorOpenHelperFactory.ag$a) {
            final char[] decoderTable = PrivacyFlowState.decoderTable;
            final int decoderOffset = PrivacyFlowState.decoderOffset;
            if (PrivacyFlowState.decoderReady) {
                // The input is read back to front: for bytes b0, b1, result char 0 is
                // decoderTable[b1 + shift] - decoderOffset and char 1 comes from b0.
                final char[] array4 = new char[QueryInterceptorOpenHelperFactory.ah$a = byteData.length];
                QueryInterceptorOpenHelperFactory.values = 0;
                while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.ah$a) {
                    array4[QueryInterceptorOpenHelperFactory.values] = (char)(decoderTable[byteData[QueryInterceptorOpenHelperFactory.ah$a - 1 - QueryInterceptorOpenHelperFactory.values] + shift] - decoderOffset);
                    QueryInterceptorOpenHelperFactory.values++;
                }
                return new String(array4);
            }
            if (PrivacyFlowState.decoderInit) {
                final char[] array5 = new char[QueryInterceptorOpenHelperFactory.ah$a = charData.length];
                QueryInterceptorOpenHelperFactory.values = 0;
                while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.ah$a) {
                    array5[QueryInterceptorOpenHelperFactory.values] = (char)(decoderTable[charData[QueryInterceptorOpenHelperFactory.ah$a - 1 - QueryInterceptorOpenHelperFactory.values] - shift] - decoderOffset);
                    QueryInterceptorOpenHelperFactory.values++;
                }
                return new String(array5);
            }
            final char[] array6 = new char[QueryInterceptorOpenHelperFactory.ah$a = intData.length];
            QueryInterceptorOpenHelperFactory.values = 0;
            while (QueryInterceptorOpenHelperFactory.values < QueryInterceptorOpenHelperFactory.ah$a) {
                array6[QueryInterceptorOpenHelperFactory.values] = (char)(decoderTable[intData[QueryInterceptorOpenHelperFactory.ah$a - 1 - QueryInterceptorOpenHelperFactory.values] - shift] - decoderOffset);
                QueryInterceptorOpenHelperFactory.values++;
            }
            s = new String(array6);
        }
        return s;
    }

    /**
     * Mask 3 applies both defaults, storing false as the flag and "" as the source.
     */
    public PrivacyFlowState() {
        this(false, null, 3, null);
    }

    /**
     * Once this has run, decodeString takes the byte-array path, because decoderReady is checked
     * first.
     */
    static void initDecoder() {
        PrivacyFlowState.decoderInit = true;
        PrivacyFlowState.decoderReady = true;
        PrivacyFlowState.decoderOffset = 228;
        PrivacyFlowState.decoderTable = new char[] {};
    }

    /**
     * Holder type for the class-level Companion instance; its public marker constructor just
     * delegates to the private one.
     */
    public static final class PrivacyFlowCompanion
    {
        private PrivacyFlowCompanion() {
        }

        public PrivacyFlowCompanion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
