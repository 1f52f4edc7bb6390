/*
 * Navigation state for the blocked-users screen. It extends FlowState with the BLOCKED_USERS id
 * and stores one extra, the source string, under a key decoded in the static block; getSource
 * reads it back with "" as fallback. decodeString XORs decoderTable entries with a per-position
 * multiple of decoderKey and a char argument, so initDecoder has to run before any decode, which
 * the static block ensures.
 */
package com.app.dream11.privacy.blockuser;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;
import o.QueryInterceptorDatabase$$ExternalSyntheticLambda9;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlockedUsersFlowState extends FlowState {
    public static final BlockedUsersCompanion Companion;
    private static final String SOURCE;
    private static int stateCounter = 1;
    private static int stateIndex;
    private static char[] decoderTable;
    private static long decoderKey;

    static {
        initDecoder();
        Companion = new BlockedUsersCompanion(null);
        // getOffsetBefore on empty text returns 0 and getAbsoluteGravity(0, 0) returns 0, so this
        // decodes 6 chars with XOR char 0, starting at the pressed-state duration shifted right 16
        // bits.
        SOURCE = decodeString((char) TextUtils.getOffsetBefore("", 0),
                Gravity.getAbsoluteGravity(0, 0) + 6,
                ViewConfiguration.getPressedStateDuration() >> 16).intern();
        final int n7 = BlockedUsersFlowState.stateCounter + 37;
        BlockedUsersFlowState.stateIndex = n7 % 128;
        if (n7 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public BlockedUsersFlowState(final String s) {
        super(FlowStates.BLOCKED_USERS, null, 2, null);
        final long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        final long threadMillis = SystemClock.currentThreadTimeMillis();
        // With positive elapsed time the char argument is 1 - 1 = 0, and with thread time at or
        // above 0 the length is 7 - 1 = 6. These match the static block's values; the decoded
        // string is the parameter name for the null-check message.
        Intrinsics.checkNotNullParameter(s, decodeString(
                (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1),
                7 - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1),
                ViewConfiguration.getTouchSlop() >> 8).intern());
        this.putExtra(BlockedUsersFlowState.SOURCE, s);
    }

    /**
     * Kotlin default-argument bridge; the marker only distinguishes this signature.
     */
    public BlockedUsersFlowState(String s, int n, final DefaultConstructorMarker marker) {
        // Bit 1 of the mask leaves out the source ("").
        this((n & 0x1) != 0x0 ? "" : s);
    }

    /**
     * stateCounter is never changed from 1, so counter is 104, stateIndex becomes 104 and the else
     * branch returns the stored source, or "" if none.
     */
    public final String getSource() {
        final int counter = BlockedUsersFlowState.stateCounter + 103;
        BlockedUsersFlowState.stateIndex = counter % 128;
        String string;
        if (counter % 2 != 0) {
            string = this.getString(BlockedUsersFlowState.SOURCE, "");
            final int length = ((Object[]) null).length;
        } else {
            string = this.getString(BlockedUsersFlowState.SOURCE, "");
        }
        return string;
    }

    /**
     * Builds an n-char string in which char i is decoderTable[i + n2] XOR (i * decoderKey) XOR c,
     * cut to 16 bits. Because the key term is 0 when i is 0, char 0 is simply decoderTable[n2] XOR
     * c.
     */
    private static String decodeString(final char c, final int n, final int n2) {
        String s;
        // The loop index is a static field of the lambda class, so the lock stops concurrent
        // decodes from sharing it mid-loop.
        synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda9.values) {
            final char[] array = new char[n];
            QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a = 0;
            while (QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a < n) {
                array[QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a] = (char) (int) (BlockedUsersFlowState.decoderTable[QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a + n2]
                        ^ QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a * BlockedUsersFlowState.decoderKey ^ c);
                QueryInterceptorDatabase$$ExternalSyntheticLambda9.ah$a++;
            }
            s = new String(array);
        }
        return s;
    }

    /**
     * Mask 1 replaces the null argument with "" before the null check runs.
     */
    public BlockedUsersFlowState() {
        this(null, 1, null);
    }

    /**
     * Sets the XOR key and table that every decodeString call reads.
     */
    static void initDecoder() {
        decoderKey = -1829319883152696440L;
        BlockedUsersFlowState.decoderTable = new char[] {};
    }

    public static final class BlockedUsersCompanion
    {
        private BlockedUsersCompanion() {
        }

        public BlockedUsersCompanion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
