/*
 * Holds a shared contest as a fixed value: the constructor takes all fifteen fields in one call
 * and each field has only a getter, so a contest that changes is a new instance. Java
 * serialization of it works only when the non-null objects in its fields are serializable as well;
 * EntryFeeModel is.
 */
package com.app.dream11.model;

import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;

import java.io.Serializable;

/** A contest as it is shared into a chat: its invite code, kind, fee and prize, size, tour and match. */
public class ContestModel implements Serializable {
    private final String inviteCode;
    private final String contestType;
    private final String id;
    private final ContestCategory contestCategory;
    /**
     * The fee's amount is a double inside EntryFeeModel, not a field here; a null entryFee is
     * stored as is and getEntryFee returns it.
     */
    private final EntryFeeModel entryFee;
    /**
     * A boxed Boolean, unlike the two flags after it, so it can be null; isPartnerContest hands
     * that null back, and unboxing it into a boolean throws NullPointerException.
     */
    private final Boolean partnerContest;
    private final boolean multipleEntry;
    private final boolean guaranteed;
    private final PrizeAmountModel prizeAmount;
    private final int contestSize;
    private final String contestName;
    private final String prizeDisplayText;
    private final Tours tour;
    private final Behaviour behaviour;
    private final MatchModel match;

    /**
     * Arguments are positional and several share a type (the three leading Strings, the two
     * adjacent booleans, contestName and prizeDisplayText), so a swap still compiles and silently
     * mislabels the contest.
     */
    public ContestModel(String inviteCode, String contestType, String id, ContestCategory contestCategory,
            EntryFeeModel entryFee, Boolean partnerContest, boolean multipleEntry, boolean guaranteed,
            PrizeAmountModel prizeAmount, int contestSize, String contestName, String prizeDisplayText, Tours tour,
            Behaviour behaviour, MatchModel match) {
        this.inviteCode = inviteCode;
        this.contestType = contestType;
        this.id = id;
        this.contestCategory = contestCategory;
        this.entryFee = entryFee;
        this.partnerContest = partnerContest;
        this.multipleEntry = multipleEntry;
        this.guaranteed = guaranteed;
        this.prizeAmount = prizeAmount;
        this.contestSize = contestSize;
        this.contestName = contestName;
        this.prizeDisplayText = prizeDisplayText;
        this.tour = tour;
        this.behaviour = behaviour;
        this.match = match;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getContestType() {
        return contestType;
    }

    public String getId() {
        return id;
    }

    public ContestCategory getContestCategory() {
        return contestCategory;
    }

    public EntryFeeModel getEntryFee() {
        return entryFee;
    }

    public Boolean isPartnerContest() {
        return partnerContest;
    }

    public boolean isMultipleEntry() {
        return multipleEntry;
    }

    public boolean isGuaranteed() {
        return guaranteed;
    }

    public PrizeAmountModel getPrizeAmount() {
        return prizeAmount;
    }

    public int getContestSize() {
        return contestSize;
    }

    public String getContestName() {
        return contestName;
    }

    public String getPrizeDisplayText() {
        return prizeDisplayText;
    }

    public Tours getTour() {
        return tour;
    }

    public Behaviour getBehaviour() {
        return behaviour;
    }

    public MatchModel getMatch() {
        return match;
    }
}
