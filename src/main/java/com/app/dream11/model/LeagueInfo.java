/*
 * A mutable bean with a no-argument constructor: each field starts at its Java default (null, 0,
 * 0.0 or false) and is set one setter at a time. Java serialization of it works only when the
 * Promotions it holds, and that object's list and its PromotionObjects, are serializable as well.
 */
package com.app.dream11.model;

import java.io.Serializable;
import java.util.List;

/**
 * A contest (league) the user selects or joins: its id, match, tour and the section that listed it; for joining, its
 * kind, size, fees and prize, the confirmation message, and what the user pays with (cash bonus, promotions).
 */
public class LeagueInfo implements Serializable {
    private String leagueId;
    private int roundId;
    private int tourId;
    private int sectionID;
    private String leagueCategory;
    private String leagueType;
    private int leagueSize;
    /**
     * An int, unlike the double amount of EntryFeeModel, so only whole fees fit; 0 is also what an
     * unset fee reads as.
     */
    private int entryFee;
    /**
     * Kept as text, so any arithmetic on the prize needs parsing first.
     */
    private String prizeAmount;
    private boolean isGuaranteed;
    private boolean multipleEntry;
    private boolean quickJoinActive;
    /**
     * An int flag rather than a boolean; its accessors keep the lower-case r (getrFreeEntry), so
     * JavaBeans tools name the property rFreeEntry.
     */
    private int rFreeEntry;
    private String leagueConfirmMsg;
    private double cashbackDebit;
    private double blockedCashbonus;
    private String cashbonusText;
    /**
     * Null until setPromotions is called, so readers must check it before asking for its list or
     * selection.
     */
    private Promotions promotions;
    private String wlsSlug;
    /**
     * Text, so the "0" that means none is matched as a string, and null means the setter was never
     * called.
     */
    private String leagueQueueLeagueId;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public String getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(String leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(String leagueType) {
        this.leagueType = leagueType;
    }

    public int getLeagueSize() {
        return leagueSize;
    }

    public void setLeagueSize(int leagueSize) {
        this.leagueSize = leagueSize;
    }

    public int getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(int entryFee) {
        this.entryFee = entryFee;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    /**
     * Named getIsGuaranteed rather than isGuaranteed, so JavaBeans introspection sees a property
     * called "isGuaranteed", not "guaranteed".
     */
    public boolean getIsGuaranteed() {
        return isGuaranteed;
    }

    public void setIsGuaranteed(boolean isGuaranteed) {
        this.isGuaranteed = isGuaranteed;
    }

    public boolean getMultipleEntry() {
        return multipleEntry;
    }

    public void setMultipleEntry(boolean multipleEntry) {
        this.multipleEntry = multipleEntry;
    }

    public boolean isQuickJoinActive() {
        return quickJoinActive;
    }

    public void setQuickJoinActive(boolean quickJoinActive) {
        this.quickJoinActive = quickJoinActive;
    }

    /** 1 when the contest is free to enter. */
    public int getrFreeEntry() {
        return rFreeEntry;
    }

    public void setrFreeEntry(int rFreeEntry) {
        this.rFreeEntry = rFreeEntry;
    }

    public String getLeagueConfirmMsg() {
        return leagueConfirmMsg;
    }

    public void setLeagueConfirmMsg(String leagueConfirmMsg) {
        this.leagueConfirmMsg = leagueConfirmMsg;
    }

    /** The cash bonus that the entry uses. */
    public double getCashbackDebit() {
        return cashbackDebit;
    }

    public void setCashbackDebit(double cashbackDebit) {
        this.cashbackDebit = cashbackDebit;
    }

    public double getBlockedCashbonus() {
        return blockedCashbonus;
    }

    public void setBlockedCashbonus(double blockedCashbonus) {
        this.blockedCashbonus = blockedCashbonus;
    }

    public String getCashbonusText() {
        return cashbonusText;
    }

    public void setCashbonusText(String cashbonusText) {
        this.cashbonusText = cashbonusText;
    }

    public Promotions getPromotions() {
        return promotions;
    }

    public void setPromotions(Promotions promotions) {
        this.promotions = promotions;
    }

    /** The game the contest is of (its site). */
    public String getWlsSlug() {
        return wlsSlug;
    }

    public void setWlsSlug(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }

    /** The contest a join was queued into ("0": none, the join's own contest). */
    public String getLeagueQueueLeagueId() {
        return leagueQueueLeagueId;
    }

    public void setLeagueQueueLeagueId(String leagueQueueLeagueId) {
        this.leagueQueueLeagueId = leagueQueueLeagueId;
    }

    /** The promotions that the entry may use, and the one selected (Integer.MIN_VALUE: none). */
    public static class Promotions implements Serializable {
        /**
         * The list reference is stored as given, not copied, so later changes to the caller's list
         * show through getAllPromotions; final fixes only the reference.
         */
        private final List<PromotionObject> allPromotions;
        /**
         * Starts at the sentinel, so a Promotions that was never given a selection reads as none;
         * setting Integer.MIN_VALUE again clears a choice.
         */
        private int selectedPromotionId = Integer.MIN_VALUE;

        /**
         * No null check, so a null list is kept and getAllPromotions returns null.
         */
        public Promotions(List<PromotionObject> allPromotions) {
            this.allPromotions = allPromotions;
        }

        public List<PromotionObject> getAllPromotions() {
            return allPromotions;
        }

        public int getSelectedPromotionId() {
            return selectedPromotionId;
        }

        /**
         * Takes any int: nothing checks that the id matches one of allPromotions.
         */
        public void setSelectedPromotionId(int selectedPromotionId) {
            this.selectedPromotionId = selectedPromotionId;
        }
    }
}
