/*
 * Holds the arguments for the onboarding section-details flow. The primary constructor null-checks
 * callFrom and source and keeps every argument except proxySecId in a final field. It also copies
 * them into FlowState extras, skipping optional ones that are null. The second constructor
 * resolves defaults from a bit mask before delegating. Getters and the default helpers also
 * advance the static counters stateIndex and stateCounter, which are shared by all instances and
 * kept modulo 128. Two strings used with source are built at runtime by decodeString, which runs
 * under StringDecoderState.lock.
 */
package com.app.dream11.contest;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.StringDecoderState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionDetailsOnBoardingFlowState extends FlowState {

    // Counters advanced on every access; their parity picks the branch taken.
    private static int stateIndex;
    /**
     * Starts at 1, so right after class load getCallFrom computes 1 + 107 = 108, an even value,
     * and takes the branch that only reads the field.
     */
    private static int stateCounter;
    private static int xorKey;

    static {
        stateIndex = 0;
        stateCounter = 1;
        // Subtracted from every decoded char. No shown code reassigns it.
        xorKey = 158;
    }

    // Shifts each char, rotates the result by rotation places and optionally reverses it.
    private static String decodeString(char[] encryptedChars, int charOffset, boolean reverse, int rotation, int length) {
        String decodedString;
        // The lock is needed because index, current and shift are static fields of
        // StringDecoderState shared by every caller, so two unsynchronised decodes could overwrite
        // each other's positions.
        synchronized (StringDecoderState.lock) {
            // encryptedChars must hold at least length chars, or the read in the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] decodedChars = new char[length];
            StringDecoderState.index = 0;
            while (true) {
                int i = StringDecoderState.index;
                if (i >= length) {
                    break;
                }
                StringDecoderState.current = encryptedChars[i];
                // Each output char is the input plus charOffset minus xorKey. The casts keep the
                // result within the 16-bit char range, so it wraps instead of going negative.
                decodedChars[i] = (char) (StringDecoderState.current + charOffset);
                decodedChars[i] = (char) (decodedChars[i] - (char) xorKey);
                StringDecoderState.index++;
            }
            // This is a left rotation: the first rotation chars move to the end and the rest move
            // to the front, so "abcde" with rotation 2 becomes "cdeab". A rotation larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                StringDecoderState.shift = rotation;
                char[] temp = new char[length];
                System.arraycopy(decodedChars, 0, temp, 0, length);
                System.arraycopy(temp, 0, decodedChars, length - StringDecoderState.shift, StringDecoderState.shift);
                System.arraycopy(temp, StringDecoderState.shift, decodedChars, 0, length - StringDecoderState.shift);
            }
            // Reversal runs after rotation, so "abcde" with rotation 2 and reverse set ends up as
            // "baedc".
            if (reverse) {
                char[] reversedChars = new char[length];
                StringDecoderState.index = 0;
                while (true) {
                    int i2 = StringDecoderState.index;
                    if (i2 >= length) {
                        break;
                    }
                    reversedChars[i2] = decodedChars[(length - StringDecoderState.index) - 1];
                    StringDecoderState.index++;
                }
                decodedChars = reversedChars;
            }
            decodedString = new String(decodedChars);
        }
        return decodedString;
    }

    /**
     * Each field is assigned once in the primary constructor. proxySecId has no field and is
     * reachable only through the extras.
     */
    private final String callFrom;
    private final FilterData filterData;
    private final Integer sectionId;
    private final String source;
    private final int roundId;
    private final int tourId;

    private final ContestSectionDetailsSortType sortType;

    public SelectionDetailsOnBoardingFlowState(String callFrom, int tourId, int roundId,
                                               Integer sectionId, FilterData filterData,
                                               ContestSectionDetailsSortType sortType,
                                               Integer proxySecId, String source) {
        // Tags the state with ON_BOARDING_SECTION_DETAILS before any extras are added.
        super(FlowStates.ON_BOARDING_SECTION_DETAILS, null, 2, null);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        // The parameter name used in the null-check message for source comes from decodeString at
        // runtime and is interned.
        Intrinsics.checkNotNullParameter(source, decodeString(new char[]{}, 267 - TextUtils.indexOf("", "", 0), false, 2 - TextUtils.getTrimmedLength(""), 54 - AndroidCharacter.getMirror('0')).intern());
        this.callFrom = callFrom;
        this.tourId = tourId;
        this.roundId = roundId;
        this.sectionId = sectionId;
        this.filterData = filterData;
        this.sortType = sortType;
        this.source = source;
        // The tour and round ids are boxed when cast to Serializable, so they are stored as
        // Integer extras.
        putExtra("callFrom", (Serializable) callFrom);
        putExtra("tourID", (Serializable) tourId);
        putExtra("roundID", (Serializable) roundId);
        // The extra key for source is also produced by decodeString rather than written as a
        // literal.
        putExtra(decodeString(new char[]{}, 267 - Gravity.getAbsoluteGravity(0, 0), false, TextUtils.getTrimmedLength("") + 2, 6 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), (Serializable) source);
        // The optional extras are written only when present, so readers must treat a missing key
        // as absent and not expect a stored null.
        if (sectionId != null) {
            putExtra("sectionId", (Serializable) sectionId);
        }
        if (filterData != null) {
            // Example: with stateCounter 1 this gives i = 34, so stateIndex becomes 34 and the
            // even branch runs.
            int i = stateCounter + 33;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                putExtra("contestFilters", (Serializable) filterData);
                // Throws a NullPointerException on this path.
                int length = ((Object[]) null).length;
            } else {
                putExtra("contestFilters", (Serializable) filterData);
            }
        }
        if (!(sortType == null)) {
            int i = stateIndex + 93;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                putExtra("sortType", (Serializable) sortType);
                // Throws an ArithmeticException on this path.
                int trap = 97 / 0;
            } else {
                putExtra("sortType", (Serializable) sortType);
            }
            // The counters are only advanced when sortType is non-null, so the counter sequence
            // depends on which arguments were passed.
            stateIndex = (stateCounter + 69) % 128;
        }
        if (proxySecId != null) {
            putExtra("proxy_sec_id", (Serializable) proxySecId);
        }
    }

    // Applies the defaults for the arguments whose bits are set in mask.
    public SelectionDetailsOnBoardingFlowState(String callFrom, int tourId, int roundId,
                                               Integer sectionId, FilterData filterData,
                                               ContestSectionDetailsSortType sortType,
                                               Integer proxySecId, String source,
                                               int mask, DefaultConstructorMarker marker) {
        // Bit 8 clears sectionId: when it is set the ternary yields 28, which differs from 97, so
        // null is passed. Bit 16 clears filterData the same way through 14 versus 10. The marker
        // argument is never read.
        this(callFrom, tourId, roundId,
                ((mask & 8) != 0 ? 28 : 97) != 97 ? null : sectionId,
                ((mask & 16) != 0 ? 14 : 10) != 10 ? null : filterData,
                defaultSortType(sortType, mask),
                defaultProxySecId(proxySecId, mask),
                defaultSource(source, mask));
    }

    /**
     * Bit 32 resets sortType to null and advances both counters. Otherwise the caller's value
     * passes through unchanged.
     */
    private static ContestSectionDetailsSortType defaultSortType(ContestSectionDetailsSortType sortType, int mask) {
        if ((mask & 32) != 0) {
            stateCounter = (stateIndex + 77) % 128;
            stateIndex = (stateCounter + 123) % 128;
            return null;
        }
        return sortType;
    }

    /**
     * Bit 64 resets proxySecId to null.
     */
    private static Integer defaultProxySecId(Integer proxySecId, int mask) {
        if ((mask & 64) != 0) {
            stateIndex = (stateCounter + 117) % 128;
            return null;
        }
        return proxySecId;
    }

    /**
     * Bit 128 replaces source with an empty string rather than null, so the non-null check in the
     * primary constructor still passes. For example, a mask of 224 defaults sortType, proxySecId
     * and source together.
     */
    private static String defaultSource(String source, int mask) {
        if ((mask & 128) != 0) {
            stateCounter = (stateIndex + 69) % 128;
            return "";
        }
        return source;
    }

    /**
     * Every getter returns its field unchanged. They differ only in how they step the shared
     * counters before returning.
     */
    public final String getCallFrom() {
        int i = stateCounter + 107;
        stateIndex = i % 128;
        String callFrom;
        if (i % 2 != 0) {
            callFrom = this.callFrom;
            // Throws an ArithmeticException on this path.
            int trap = 75 / 0;
        } else {
            callFrom = this.callFrom;
        }
        return callFrom;
    }

    public final FilterData getFilterData() {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        FilterData filterData;
        if (i % 2 == 0) {
            filterData = this.filterData;
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        } else {
            filterData = this.filterData;
        }
        return filterData;
    }

    /**
     * stateCounter is written twice here. Only the second write, based on stateIndex + 99,
     * survives, and it also decides the branch.
     */
    public final int getRoundId() {
        stateCounter = (stateIndex + 75) % 128;
        int roundId = this.roundId;
        int i = stateIndex + 99;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
        return roundId;
    }

    /**
     * Has no branch: it returns the field and leaves stateCounter at (stateIndex + 109) % 128.
     */
    public final Integer getSectionId() {
        stateCounter = (stateIndex + 111) % 128;
        Integer sectionId = this.sectionId;
        stateCounter = (stateIndex + 109) % 128;
        return sectionId;
    }

    /**
     * Both writes to stateIndex start from the same stateCounter, so the second one, stateCounter
     * + 75, is the value that remains.
     */
    public final ContestSectionDetailsSortType getSortType() {
        stateIndex = (stateCounter + 95) % 128;
        ContestSectionDetailsSortType sortType = this.sortType;
        int i = stateCounter + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            // Throws a NullPointerException on this path.
            ((SelectionDetailsOnBoardingFlowState) null).superHashCode();
        }
        return sortType;
    }

    public final String getSource() {
        int i = stateIndex + 17;
        stateCounter = i % 128;
        String source;
        if (i % 2 == 0) {
            source = this.source;
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        } else {
            source = this.source;
        }
        return source;
    }

    /**
     * Unlike most getters, this one updates both counters. stateIndex is derived from the
     * stateCounter value set at its start.
     */
    public final int getTourId() {
        int i = stateIndex + 67;
        stateCounter = i % 128;
        int tourId;
        if (i % 2 != 0) {
            tourId = this.tourId;
        } else {
            tourId = this.tourId;
            // Throws an ArithmeticException on this path.
            int trap = 64 / 0;
        }
        stateIndex = (stateCounter + 85) % 128;
        return tourId;
    }

    /**
     * Returns FlowState's hashCode through super. getSortType calls it only on its odd-parity
     * path.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
