package com.app.dream11.model;

/**
 * One of the user's recent transactions: when (ISO time), what (its description, the action and whether money went
 * in or out), how much, its ids, whether an invoice can be had (1), and for a withdrawal its status and expected date.
 */
public class RecentTransaction {
    private String transactionId;
    private String leagueId;
    private String txnTime;
    private String actionType;
    private String actionTransType;
    private String actionDesc;
    private double amount;
    private int isInvoice;
    private String withdrawStatus;
    private String expDate;

    public String getTransactionId() {
        return transactionId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public String getActionType() {
        return actionType;
    }

    /** Debit or Credit. */
    public String getActionTransType() {
        return actionTransType;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public double getAmount() {
        return amount;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    /** A withdrawal's status: "0" requested, "2" processed, "1" credited, "3" failed. */
    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getExpDate() {
        return expDate;
    }
}
