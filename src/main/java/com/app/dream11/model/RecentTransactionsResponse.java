/*
 * Carries the list of recent transactions, whose field starts as an empty list rather than null.
 */
package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

/** The user's recent transactions, newest first. */
public class RecentTransactionsResponse {
    private List<RecentTransaction> recentTransactions = new ArrayList<>();

    public List<RecentTransaction> getRecentTransactions() {
        return recentTransactions;
    }
}
