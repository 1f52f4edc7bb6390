/*
 * Holds the row models for a contest's winnings breakdown list. An abstract base carries an
 * observable WinningItemState and a fixed component tag, and three final nested subclasses cover a
 * congratulations row, an expandable prize-break row and a pass breakup row. Each subclass
 * null-checks its constructor arguments with Intrinsics, keeps them as fields, and builds equals,
 * hashCode and toString from those constructor values only. The prize-break row also holds display
 * text set after construction and an ObservableBoolean that updatePrizeBreak flips before
 * reporting the change to a PrizeBreakHandler. The claimOnce and markTopTier flags let a caller
 * act only on their first call.
 */
package com.app.dream11.contest.winningbreakup;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import o.QueryInterceptorDatabase$$ExternalSyntheticLambda4;
import o.QueryInterceptorDatabase$$ExternalSyntheticLambda9;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.TestTags;
import o.WinningItemState;

/**
 * Base for every row model. Its only no-argument constructor is private, so the nested subclasses
 * reach it through the marker constructor by passing null.
 */
public abstract class WinningItemVM extends BaseObservable {
    /**
     * Starts as an empty holder, so get() returns null until a state is set. setObservableState
     * replaces the whole holder rather than its value.
     */
    private ObservableField<WinningItemState> observableState;
    /**
     * A constant value shared by all row types and read through getComponentTag.
     */
    private final String componentTag;

    private WinningItemVM() {
        ObservableField<WinningItemState> observableField;
        observableField = new ObservableField<>();
        this.observableState = observableField;
        this.componentTag = "ComponentLoaded_TDS";
    }

    /**
     * The marker argument is ignored; it exists only so that subclasses can reach the private
     * constructor.
     */
    public WinningItemVM(DefaultConstructorMarker marker) {
        this();
    }

    public final ObservableField<WinningItemState> getObservableState() {
        return this.observableState;
    }

    public final void setObservableState(ObservableField<WinningItemState> observableField) {
        // Throws on null, naming the parameter <set-?> in the message, so the holder field can
        // never become null.
        Intrinsics.checkNotNullParameter(observableField, "<set-?>");
        this.observableState = observableField;
    }

    public final String getComponentTag() {
        return this.componentTag;
    }

    /**
     * Congratulations row identified by its title and subtitle. Its headerBar value is a constant
     * set in the constructor.
     */
    public static final class CongratulationsItemVM extends WinningItemVM {
        /**
         * Starts false, is set by the first claimOnce call and is never reset.
         */
        private boolean claimed;
        private final String headerBar;
        private final String subTitle;
        private final String title;

        public CongratulationsItemVM(String title, String subTitle) {
            super(null);
            // The parameter name used in the null-check message is built at runtime by
            // decryptString. The check still throws before any field is assigned if title is null.
            Intrinsics.checkNotNullParameter(title, decryptString((char) (ViewConfiguration.getPressedStateDuration() >> 16), 4 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L)).intern());
            Intrinsics.checkNotNullParameter(subTitle, decryptString((char) View.MeasureSpec.getMode(0), 9 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5).intern());
            this.title = title;
            this.subTitle = subTitle;
            this.headerBar = "Header_Bar";
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubTitle() {
            return this.subTitle;
        }

        public final String getHeaderBar() {
            return this.headerBar;
        }

        /**
         * Returns true on the first call and false on every later call for the same instance.
         * Example: claimOnce() gives true, then claimOnce() gives false.
         */
        public final boolean claimOnce() {
            if (!this.claimed) {
                this.claimed = true;
                return true;
            }
            return false;
        }

        /**
         * Equality uses title and subTitle only and leaves out claimed, so a claimed row and an
         * unclaimed row with the same text compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CongratulationsItemVM)) {
                return false;
            }
            CongratulationsItemVM congratulationsItemVM = (CongratulationsItemVM) obj;
            if (Intrinsics.areEqual((Object) this.title, (Object) congratulationsItemVM.title)) {
                return Intrinsics.areEqual((Object) this.subTitle, (Object) congratulationsItemVM.subTitle);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares; both are non-null because of the
            // constructor checks.
            return (this.title.hashCode() * 31) + this.subTitle.hashCode();
        }

        @Override
        public String toString() {
            return "CongratulationsItemVM(title=" + this.title + ", subTitle=" + this.subTitle + ")";
        }

        // Decodes an obfuscated string from the encoded table.
        private static String decryptString(char mask, int length, int offset) {
            // Builds a string of length characters, where char i is decryptTable[offset + i] XOR
            // (i times decryptKey) XOR mask, cut to 16 bits by the char cast.
            String result;
            // The loop counter lives in a static field of the shared helper class, so the loop
            // runs under that class's lock; without the lock, two threads decoding at once would
            // overwrite each other's counter.
            synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda9.lock) {
                char[] chars = new char[length];
                QueryInterceptorDatabase$$ExternalSyntheticLambda9.index = 0;
                while (QueryInterceptorDatabase$$ExternalSyntheticLambda9.index < length) {
                    chars[QueryInterceptorDatabase$$ExternalSyntheticLambda9.index] = (char) (int) (decryptTable[QueryInterceptorDatabase$$ExternalSyntheticLambda9.index + offset] ^ QueryInterceptorDatabase$$ExternalSyntheticLambda9.index * decryptKey ^ mask);
                    QueryInterceptorDatabase$$ExternalSyntheticLambda9.index++;
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * Multiplied by the character position and mixed into every output char.
         */
        private static long decryptKey = 5142101042304113617L;
        private static char[] decryptTable = {};
    }

    /**
     * Expandable prize-breakup row. Constructor values identify it, the String fields are filled
     * through setters after construction, and the user's toggles go through updatePrizeBreak.
     */
    public static final class PrizeBreakItemVM extends WinningItemVM {
        private String sectionTitle;
        private String label;
        private String initSettings;
        private String secondaryText;
        private String primaryText;
        private String totalLabel;
        private final int contestSize;
        private final String entryFee;
        private final PrizeBreakHandler handler;
        private final String id;
        private boolean perfEventsTriggered;
        private final String prizePool;
        /**
         * Created empty and never replaced; getPrizeList returns this same mutable list, so
         * callers fill it in place with Integer-String pairs.
         */
        private final List<Pair<Integer, String>> prizeList = new ArrayList<>();
        private final String totalWinnings;
        private String settingsText;
        /**
         * Set by the first markTopTier call and never cleared.
         */
        private boolean topTierMarked;
        private String footerText;
        /**
         * Nullable, as is winningPercent; updatePrizeBreak sends 0.0 in place of null.
         */
        private Double winningAmount;
        private Double winningPercent;
        /**
         * True until the first updatePrizeBreak call, which clears it for good; isCountAbove reads
         * it.
         */
        private boolean toggled;
        /**
         * Starts true, so the row begins expanded; only updatePrizeBreak flips it.
         */
        private final ObservableBoolean expanded;

        /**
         * Only the constant names are used, as the state string passed to the handler.
         */
        enum TaxItemStateEnum {
            EXPAND,
            COLLAPSE
        }

        public PrizeBreakItemVM(String id, String prizePool, int contestSize, String entryFee, String totalWinnings, PrizeBreakHandler handler, boolean isPerfEventsTriggered) {
            super(null);
            // As in the other constructors, decryptString builds the parameter name for the
            // null-check message at runtime.
            Intrinsics.checkNotNullParameter(id, decryptString(new char[]{}, 62039 - Color.blue(0)).intern());
            Intrinsics.checkNotNullParameter(prizePool, "prizePool");
            Intrinsics.checkNotNullParameter(entryFee, "entryFee");
            Intrinsics.checkNotNullParameter(totalWinnings, "totalWinnings");
            Intrinsics.checkNotNullParameter(handler, "handler");
            this.id = id;
            this.prizePool = prizePool;
            this.contestSize = contestSize;
            this.entryFee = entryFee;
            this.totalWinnings = totalWinnings;
            this.handler = handler;
            this.perfEventsTriggered = isPerfEventsTriggered;
            // label starts as an empty string and stays non-null because setLabel null-checks its
            // argument. The other text fields start as null.
            this.label = "";
            this.expanded = new ObservableBoolean(true);
            this.toggled = true;
        }

        public PrizeBreakItemVM(String id, String prizePool, int contestSize, String entryFee, String totalWinnings, PrizeBreakHandler handler, boolean isPerfEventsTriggered, int defaultsMask, DefaultConstructorMarker marker) {
            // Kotlin default-argument entry point. Bit 64 of defaultsMask marks the seventh
            // argument as omitted, which forces it to false. Example: mask 64 with true passed
            // gives false, and mask 0 keeps true.
            this(id, prizePool, contestSize, entryFee, totalWinnings, handler, (defaultsMask & 64) != 0 ? false : isPerfEventsTriggered);
        }

        public final String getPrizePool() {
            return this.prizePool;
        }

        public final int getContestSize() {
            return this.contestSize;
        }

        public final String getEntryFee() {
            return this.entryFee;
        }

        public final String getTotalWinnings() {
            return this.totalWinnings;
        }

        public final String getLabel() {
            return this.label;
        }

        public final void setLabel(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.label = value;
        }

        public final List<Pair<Integer, String>> getPrizeList() {
            return this.prizeList;
        }

        public final String getInitSettings() {
            return this.initSettings;
        }

        public final void setInitSettings(String value) {
            this.initSettings = value;
        }

        public final String getPrimaryText() {
            return this.primaryText;
        }

        public final void setPrimaryText(String value) {
            this.primaryText = value;
        }

        public final void setSettingsText(String value) {
            this.settingsText = value;
        }

        public final String getSettingsText() {
            return this.settingsText;
        }

        public final void setTotalLabel(String value) {
            this.totalLabel = value;
        }

        public final String getTotalLabel() {
            return this.totalLabel;
        }

        public final String getSecondaryText() {
            return this.secondaryText;
        }

        public final void setSecondaryText(String value) {
            this.secondaryText = value;
        }

        public final String getSectionTitle() {
            return this.sectionTitle;
        }

        public final void setSectionTitle(String value) {
            this.sectionTitle = value;
        }

        public final void setFooterText(String value) {
            this.footerText = value;
        }

        public final String getFooterText() {
            return this.footerText;
        }

        public final void setWinningAmount(Double value) {
            this.winningAmount = value;
        }

        public final void setWinningPercent(Double value) {
            this.winningPercent = value;
        }

        public final ObservableBoolean getExpanded() {
            return this.expanded;
        }

        /**
         * Clears toggled and flips expanded first, then calls the handler with the id, the amount
         * and the percent (null becomes 0.0), and a state name read from the new value. A row that
         * is now expanded sends COLLAPSE and one that is now collapsed sends EXPAND. Example: a
         * fresh row starts expanded, so the first call sets it collapsed and sends EXPAND.
         */
        public final void updatePrizeBreak() {
            this.toggled = false;
            this.expanded.set(!this.expanded.get());
            handler.onPrizeBreakChanged(this.id, this.winningAmount != null ? this.winningAmount.doubleValue() : 0.0d, this.winningPercent != null ? this.winningPercent.doubleValue() : 0.0d, (this.expanded.get() ? TaxItemStateEnum.COLLAPSE : TaxItemStateEnum.EXPAND).name());
        }

        /**
         * True only while limit is below 3 and updatePrizeBreak has never run. Example: on a fresh
         * row, limit 2 gives true and limit 3 gives false; after any toggle, every limit gives
         * false.
         */
        public final boolean isCountAbove(int limit) {
            if (limit < 3 && this.toggled) {
                return true;
            }
            return false;
        }

        /**
         * The first call sets the flag whatever count is, so only that call can return true, and
         * only when count is below 3. Example: markTopTier(5) then markTopTier(1) returns false
         * both times.
         */
        public final boolean markTopTier(int count) {
            if (!this.topTierMarked) {
                this.topTierMarked = true;
                if (count < 3) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds a per-position tag by passing a fixed prefix and the count to
         * TestTags.Companion.tagFor; getInteractionArrow does the same with its own prefix.
         */
        public final String getSectionCardLabel(int count) {
            return TestTags.Companion.tagFor("Section_Card", count);
        }

        public final String getInteractionArrow(int count) {
            return TestTags.Companion.tagFor("Interaction_Arrow", count);
        }

        // Decodes an obfuscated string from the given encoded characters.
        private static String decryptString(char[] data, int iv) {
            // Output char i is data[i] XOR (i times iv) XOR decryptKey, cut to 16 bits, so the
            // result has the same length as data.
            String result;
            // The counter and key live in static fields of the shared helper class, so they are
            // written and read only while holding its lock.
            synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda4.lock) {
                // iv is stored in the shared key field inside the lock because the loop reads the
                // key from there.
                QueryInterceptorDatabase$$ExternalSyntheticLambda4.key = iv;
                char[] chars = new char[data.length];
                QueryInterceptorDatabase$$ExternalSyntheticLambda4.index = 0;
                while (QueryInterceptorDatabase$$ExternalSyntheticLambda4.index < data.length) {
                    chars[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] = (char) (int) (data[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] ^ QueryInterceptorDatabase$$ExternalSyntheticLambda4.index * QueryInterceptorDatabase$$ExternalSyntheticLambda4.key ^ decryptKey);
                    QueryInterceptorDatabase$$ExternalSyntheticLambda4.index++;
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * Compares only the seven constructor values, with handler compared through its own
         * equals. Label, text fields, amounts, expanded and the flags are ignored, so two rows
         * that differ only in what they display are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrizeBreakItemVM)) {
                return false;
            }
            PrizeBreakItemVM prizeBreakItemVM = (PrizeBreakItemVM) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) prizeBreakItemVM.id) || !Intrinsics.areEqual((Object) this.prizePool, (Object) prizeBreakItemVM.prizePool) || this.contestSize != prizeBreakItemVM.contestSize || !Intrinsics.areEqual((Object) this.entryFee, (Object) prizeBreakItemVM.entryFee) || !Intrinsics.areEqual((Object) this.totalWinnings, (Object) prizeBreakItemVM.totalWinnings) || !Intrinsics.areEqual(this.handler, prizeBreakItemVM.handler) || this.perfEventsTriggered != prizeBreakItemVM.perfEventsTriggered) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same seven values as equals, in declaration order, with the boolean
            // counted as 1 or 0.
            return (((((((((((this.id.hashCode() * 31) + this.prizePool.hashCode()) * 31) + this.contestSize) * 31) + this.entryFee.hashCode()) * 31) + this.totalWinnings.hashCode()) * 31) + this.handler.hashCode()) * 31) + (this.perfEventsTriggered ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PrizeBreakItemVM(id=" + this.id + ", prizePool=" + this.prizePool + ", contestSize=" + this.contestSize + ", entryFee=" + this.entryFee + ", totalWinnings=" + this.totalWinnings + ", handler=" + this.handler + ", isPerfEventsTriggered=" + this.perfEventsTriggered + ")";
        }

        private static long decryptKey = 1891684654605723819L;

        /**
         * Callback invoked once per updatePrizeBreak call with the row's id, the amount, the
         * percent and a state name.
         */
        public interface PrizeBreakHandler {
            void onPrizeBreakChanged(String id, double amount, double percent, String state);
        }
    }

    /**
     * Pass breakup row holding a title and an amount.
     */
    public static final class SuperFanPassBreakUpItemVM extends WinningItemVM {
        private String title;
        private final String amount;

        public SuperFanPassBreakUpItemVM(String title, String amount) {
            super(null);
            // Both parameter names for the null checks are built at runtime by decryptString from
            // framework values.
            Intrinsics.checkNotNullParameter(title, decryptString(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 10301).intern());
            Intrinsics.checkNotNullParameter(amount, decryptString(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 50441).intern());
            this.title = title;
            this.amount = amount;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getAmount() {
            return this.amount;
        }

        // Decodes an obfuscated string from the given encoded characters.
        private static String decryptString(char[] data, int iv) {
            // Same scheme as the prize-break decoder, but the final XOR uses this class's
            // keyValue.
            String result;
            // This decoder locks on the same helper class as the prize-break decoder because both
            // share its static counter and key.
            synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda4.lock) {
                QueryInterceptorDatabase$$ExternalSyntheticLambda4.key = iv;
                char[] chars = new char[data.length];
                QueryInterceptorDatabase$$ExternalSyntheticLambda4.index = 0;
                while (QueryInterceptorDatabase$$ExternalSyntheticLambda4.index < data.length) {
                    chars[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] = (char) (int) (data[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] ^ QueryInterceptorDatabase$$ExternalSyntheticLambda4.index * QueryInterceptorDatabase$$ExternalSyntheticLambda4.key ^ keyValue);
                    QueryInterceptorDatabase$$ExternalSyntheticLambda4.index++;
                }
                result = new String(chars);
            }
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuperFanPassBreakUpItemVM)) {
                return false;
            }
            SuperFanPassBreakUpItemVM other = (SuperFanPassBreakUpItemVM) obj;
            // Equal only when both title and amount match; hashCode below combines the same two
            // fields.
            if (!Intrinsics.areEqual((Object) this.title, (Object) other.title) || !Intrinsics.areEqual((Object) this.amount, (Object) other.amount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.title.hashCode() * 31) + this.amount.hashCode();
        }

        @Override
        public String toString() {
            return "SuperFanPassBreakUpItemVM(title=" + this.title + ", amount=" + this.amount + ")";
        }

        /**
         * Mixed into every char that this class's decryptString produces.
         */
        private static long keyValue = -7391115562148791805L;
    }
}
