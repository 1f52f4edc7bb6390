/*
 * Describes the navigation state for the career stats drill-down screen, carrying a user id and a
 * source string as extras on a FlowState. The constructors store both values with putExtra.
 * putAllExtras refills them from an argument map, and the getters read them back with the defaults
 * -1 and "". The key and argument names for the source come from decrypt, which reads the four
 * static key chars, so initKeys must run first; the static block guarantees that order. The
 * counter fields are static, so every instance and call rewrites the same two values.
 */
package com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import common.CipherState;
import common.Converters;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CareerStatsDrillDownFlowState extends FlowState {
    // Opaque counters: opaqueSeed stays odd and opaqueCounter even, so the throwing branches never run
    private static int opaqueCounter;
    private static int opaqueSeed;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    public static final Companion Companion;
    private static final String USER_ID;
    private static final String SOURCE;

    static {
        opaqueSeed = 1;
        // Must stay ahead of the decrypt call below, because decrypt reads key0 to key3 and would
        // otherwise run with unset keys.
        initKeys();
        Companion = new Companion(null);
        USER_ID = "userId";
        // The length argument is 6 minus the touch slop shifted right by 8; any slop below 256
        // shifts to 0, giving a length of 6.
        SOURCE = decrypt(new char[]{}, 6 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        int i = opaqueCounter + 1;
        opaqueSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker state) {
            this();
        }
    }

    public CareerStatsDrillDownFlowState() {
        super(FlowStates.CAREER_STATS_DRILL_DOWN_SCREEN, null, 2, null);
    }

    public CareerStatsDrillDownFlowState(int i, String str) {
        this();
        // TextUtils.indexOf on an empty string returns -1, so the length here is 5 - (-1) = 6. A
        // null source is rejected before either extra is stored.
        Intrinsics.checkNotNullParameter(str, decrypt(new char[]{}, 5 - TextUtils.indexOf("", '0')).intern());
        // Stored under USER_ID, which is the same key getUserId and putAllExtras use, so all three
        // stay in step.
        putExtra(USER_ID, Integer.valueOf(i));
        putExtra(SOURCE, str);
    }

    /**
     * Takes a bit mask of omitted arguments; sourceOrDefault decides whether str survives, then
     * the two-argument constructor stores the pair.
     */
    public CareerStatsDrillDownFlowState(int i, String str, int i2, DefaultConstructorMarker state) {
        this(i, sourceOrDefault(str, i2));
    }

    // Bit 2 of the mask marks an omitted source, which then defaults to an empty string
    private static String sourceOrDefault(String str, int mask) {
        // Worked example: mask 3 gives 3 & 2 = 2, so the branch picks 82 and str becomes ""; mask
        // 1 gives 0, picks 10, and str is returned unchanged.
        if (((mask & 2) != 0 ? 82 : 10) == 82) {
            int i2 = opaqueSeed + 11;
            opaqueCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 92 : 7) != 7) {
                int i3 = 41 / 0;
            }
            // These counter updates only touch the shared static fields; the value returned
            // depends on the mask alone.
            int i3 = opaqueSeed + 7;
            opaqueCounter = i3 % 128;
            int i4 = i3 % 2;
            str = "";
        }
        return str;
    }

    /**
     * Returns the stored user id, or -1 when no USER_ID extra exists. Both branches make the same
     * getInt call.
     */
    public final int getUserId() {
        int i = opaqueCounter + 45;
        opaqueSeed = i % 128;
        int userId;
        if (i % 2 == 0) {
            userId = getInt(USER_ID, -1);
            int i2 = 58 / 0;
        } else {
            userId = getInt(USER_ID, -1);
        }
        return userId;
    }

    /**
     * Returns the stored source, or "" when absent; the counter updates on either side do not
     * affect the value.
     */
    public final String getSource() {
        int i = opaqueSeed + 111;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        String source = getString(SOURCE, "");
        int i2 = opaqueSeed + 119;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        return source;
    }

    /**
     * Rebuilds both extras from an argument map. The user id goes through Converters.toInt with
     * fallback -1, so a missing or unconvertible entry becomes -1. The source entry is passed to
     * putExtra without conversion.
     */
    @Override
    public void putAllExtras(Map<String, Serializable> map) {
        int i = opaqueSeed + 101;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(map, "args");
        putExtra(USER_ID, Integer.valueOf(Converters.toInt(map.get(USER_ID), -1)));
        // convertQuartSecToDecDegrees(0) yields 0.0, so the nested comparison below evaluates to 0
        // and the decrypt length is 6.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        putExtra(SOURCE, map.get(decrypt(new char[]{},
                6 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).intern()));
        int i2 = opaqueCounter + 109;
        opaqueSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        ((CareerStatsDrillDownFlowState) null).superHashCode();
    }

    // TEA-style decryption of an obfuscated string, cut to the given length
    private static String decrypt(char[] cArr, int length) {
        String result;
        synchronized (CipherState.lock) {
            char[] cArr4 = new char[cArr.length];
            // Reset inside the lock, since any earlier caller leaves the shared index at the end
            // of its own input.
            CipherState.index = 0;
            char[] cArr5 = new char[2];
            while (CipherState.index < cArr.length) {
                cArr5[0] = cArr[CipherState.index];
                // Reads index + 1, so the input must have an even length.
                cArr5[1] = cArr[CipherState.index + 1];
                int i = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    cArr5[1] = (char) (cArr5[1] - ((i + cArr5[0]) ^ (((cArr5[0] << 4) + key0) ^ ((cArr5[0] >>> 5) + key1))));
                    cArr5[0] = (char) (cArr5[0] - ((i + cArr5[1]) ^ (((cArr5[1] << 4) + key2) ^ ((cArr5[1] >>> 5) + key3))));
                    i -= 40503;
                }
                cArr4[CipherState.index] = cArr5[0];
                cArr4[CipherState.index + 1] = cArr5[1];
                CipherState.index += 2;
            }
            // Keeps only the first length chars of the decoded buffer; a length larger than the
            // buffer throws.
            result = new String(cArr4, 0, length);
        }
        return result;
    }

    /**
     * Sets the four key chars that decrypt mixes into every round; the static initializer calls
     * this before the first decrypt.
     */
    static void initKeys() {
        key3 = '\u5f18';
        key0 = '\ue10e';
        key1 = '\ufc63';
        key2 = '\u84d4';
    }

    /**
     * Exposes the superclass hashCode directly to callers inside this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
