/*
 * Opens chat screens that ReactLauncher routes render, with each start method turning a FlowState
 * into a parameter map. Most methods copy the flow's extras, add a route-specific entry read from
 * the flow's groupId string, launch the route and return true. Each method also updates the static
 * counters guardCounter and guardState, keeping them in 0..127 with % 128, and their parity picks
 * branches. startCreateGroup and startAddParticipant store their mode under a key name that
 * decodeString builds from three char arrays and the cipher statics while holding
 * DecodeState.lock.
 */
package com.app.dream11.chat;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.garmeza.feature.react.ReactRoute;

import java.util.HashMap;
import java.util.Map;

import common.DecodeState;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Checks;
import o.ReactLauncher;

public final class ChatNavUtils {
    /**
     * Single shared instance through which callers reach every start method.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Values mixed into every decoded character
        private static int cipherMask;
        // Counters driving the guard branches below
        private static int guardCounter = 1;
        /**
         * Also XORed into each decoded character; because the result is cast to char, only its low
         * 16 bits take effect.
         */
        private static long cipherSeed = -2582997509775104847L;
        private static char cipherChar;
        /**
         * Paired with guardCounter: some methods set it from guardCounter plus a constant, others
         * do the reverse, and both values stay within 0..127.
         */
        private static int guardState;

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches the request-center route with no parameters. flowState is checked for null but
         * not otherwise read, and the catch rethrows the exception unchanged.
         */
        public final boolean startRequestCenter(Activity ctx, FlowState flowState) {
            int r0;
            try {
                r0 = guardCounter + 99;
                guardState = r0 % 128;
                Checks.checkParameterIsNotNull(ctx, "ctx");
                Checks.checkParameterIsNotNull(flowState, "flowState");
                ReactLauncher.launch(ctx, ReactRoute.RequestCenter);
                r0 = guardCounter + 77;
                guardState = r0 % 128;
                return true;
            } catch (Exception e) {
                throw e;
            }
        }

        public final boolean startGroupDetail(Activity ctx, FlowState flowState) {
            Checks.checkParameterIsNotNull(ctx, "ctx");
            Checks.checkParameterIsNotNull(flowState, "flowState");
            Map params = new HashMap();
            params.putAll(MapsKt.toMap(flowState.getExtras()));
            // Because this put follows putAll, groupId overwrites any groupId already present in
            // the extras.
            params.put("groupId", flowState.getString("groupId"));
            ReactLauncher.launch(ctx, ReactRoute.GroupInfo, params);
            int r0 = guardState + 103;
            guardCounter = r0 % 128;
            return true;
        }

        public final boolean startCreateGroup(Activity ctx, FlowState flowState) {
            int r0 = guardCounter + 67;
            guardState = r0 % 128;
            String mode;
            // The branch follows the parity of the updated counter. In both branches START_DM_RN
            // selects startDm and every other flow state selects createGroup.
            if (r0 % 2 != 0) {
                Checks.checkParameterIsNotNull(ctx, "ctx");
                Checks.checkParameterIsNotNull(flowState, "flowState");
                FlowStates current = flowState.getFlowState();
                int length = ((Object[]) null).length;
                mode = current == FlowStates.START_DM_RN ? "startDm" : "createGroup";
            } else {
                Checks.checkParameterIsNotNull(ctx, "ctx");
                Checks.checkParameterIsNotNull(flowState, "flowState");
                mode = flowState.getFlowState() == FlowStates.START_DM_RN ? "startDm" : "createGroup";
            }
            Map params = new HashMap();
            params.putAll(MapsKt.toMap(flowState.getExtras()));
            // These are the same three arrays that startAddParticipant passes, so the decoded key
            // differs between the two methods only through the offset and mask arguments.
            char[] encoded = {'\u3458', '\u4466', '\uc07e', '\u6f75'};
            char[] keyHigh = {'\u625f', '\ubf4d', '\uc8ed', '\u3c9f'};
            char[] keyLow = {'\ue4b1', '\u3e22', '\u5973', '\udc27'};
            // The sign of these degrees becomes the offset (-1, 0 or 1), and the mask adds the
            // jump-tap timeout's bits above 16 to a fixed base.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            params.put(decodeString(encoded, keyHigh, keyLow,
                    degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40904)).intern(), mode);
            ReactLauncher.launch(ctx, ReactRoute.UserPicker, params);
            r0 = guardState + 9;
            guardCounter = r0 % 128;
            return true;
        }

        /**
         * Unlike the other chat methods, this one sends only groupId and does not copy the flow's
         * extras.
         */
        public final boolean startGroupShare(Activity ctx, FlowState flowState) {
            Checks.checkParameterIsNotNull(ctx, "ctx");
            Checks.checkParameterIsNotNull(flowState, "flowState");
            Map params = new HashMap();
            params.put("groupId", flowState.getString("groupId"));
            ReactLauncher.launch(ctx, ReactRoute.ShareGroupInvite, params);
            int r0 = guardState + 101;
            guardCounter = r0 % 128;
            if (r0 % 2 != 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }

        public final boolean startDMChatWindow(Activity ctx, FlowState flowState) {
            Checks.checkParameterIsNotNull(ctx, "ctx");
            Checks.checkParameterIsNotNull(flowState, "flowState");
            Map params = new HashMap();
            params.putAll(MapsKt.toMap(flowState.getExtras()));
            // The chat id is read from the flow's groupId entry but sent to the route under the
            // name dmId.
            params.put("dmId", flowState.getString("groupId"));
            ReactLauncher.launch(ctx, ReactRoute.DMChatWindow, params);
            int r0 = guardCounter + 105;
            guardState = r0 % 128;
            if (r0 % 2 != 0) {
                int failure = 1 / 0;
                return true;
            }
            return true;
        }

        public final boolean startGroupChatWindow(Activity ctx, FlowState flowState) {
            Checks.checkParameterIsNotNull(ctx, "ctx");
            Checks.checkParameterIsNotNull(flowState, "flowState");
            Map params = new HashMap();
            params.putAll(MapsKt.toMap(flowState.getExtras()));
            params.put("groupId", flowState.getString("groupId"));
            boolean isLeaderboardDeeplink = false;
            int r0;
            // isGLDeeplink is true only for GROUP_LEADERBOARD_RN. Each branch updates the counter
            // with a different constant, but the counter does not affect the parameters.
            if (flowState.getFlowState() != FlowStates.GROUP_LEADERBOARD_RN) {
                r0 = guardCounter + 57;
                guardState = r0 % 128;
            } else {
                r0 = guardCounter + 93;
                guardState = r0 % 128;
                isLeaderboardDeeplink = true;
            }
            params.put("isGLDeeplink", isLeaderboardDeeplink);
            ReactLauncher.launch(ctx, ReactRoute.GroupChatWindow, params);
            return true;
        }

        public final boolean startAddParticipant(Activity ctx, FlowState flowState) {
            Checks.checkParameterIsNotNull(ctx, "ctx");
            Checks.checkParameterIsNotNull(flowState, "flowState");
            Map params = new HashMap();
            params.putAll(MapsKt.toMap(flowState.getExtras()));
            // The group id is sent under the name channelUrl rather than groupId.
            params.put("channelUrl", flowState.getString("groupId"));
            char[] encoded = {'\u3458', '\u4466', '\uc07e', '\u6f75'};
            char[] keyHigh = {'\u625f', '\ubf4d', '\uc8ed', '\u3c9f'};
            char[] keyLow = {'\ue4b1', '\u3e22', '\u5973', '\udc27'};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The offset is 1 minus the sign of the zoom-controls timeout, so a positive timeout
            // gives 0, zero gives 1 and a negative timeout gives 2.
            params.put(decodeString(encoded, keyHigh, keyLow,
                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (40904 - TextUtils.getTrimmedLength(""))).intern(), "addPeople");
            params.put("isDeeplink", true);
            ReactLauncher.launch(ctx, ReactRoute.UserPicker, params);
            int r0 = guardState + 11;
            guardCounter = r0 % 128;
            if (r0 % 2 != 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }

        /**
         * Returns a string the same length as the input, one output char per input char. It works
         * on clones of both key arrays, so the caller's arrays stay unchanged between calls. The
         * mask is XORed into high[0] and the offset is added to low[2] before the loop starts.
         */
        private static String decodeString(char[] input, char[] keyHigh, char[] keyLow, int offset, char mask) {
            String result;
            // DecodeState.index and temp are shared statics, so the whole loop holds the lock to
            // keep concurrent calls from corrupting each other's index.
            synchronized (DecodeState.lock) {
                char[] high = keyHigh.clone();
                char[] low = keyLow.clone();
                high[0] = (char) (mask ^ high[0]);
                low[2] += (char) offset;
                int length = input.length;
                char[] output = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // The slots rotate through the four key positions. At index 0 they are 2 and
                    // 3; at index 1 they are 3 and 0, and temp reads high[1].
                    int nextSlot = (DecodeState.index + 2) % 4;
                    int lastSlot = (DecodeState.index + 3) % 4;
                    // Int arithmetic cannot overflow here, because the largest value is
                    // 65535*32718+65535 = 2,144,239,665, which is below Integer.MAX_VALUE.
                    DecodeState.temp = (char) ((high[DecodeState.index % 4] * 32718 + low[nextSlot]) % 65535);
                    // The carry must be computed from high[lastSlot] before the next line
                    // overwrites that slot with temp.
                    low[lastSlot] = (char) ((high[lastSlot] * 32718 + low[nextSlot]) / 65535);
                    high[lastSlot] = DecodeState.temp;
                    int position = DecodeState.index;
                    char inputChar = input[DecodeState.index];
                    // The fresh key value, the input char and the three cipher statics are XORed
                    // together, and the char cast keeps only the low 16 bits.
                    output[position] = (char) (high[lastSlot] ^ inputChar ^ cipherSeed ^ cipherMask ^ cipherChar);
                    DecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        }
    }
}
