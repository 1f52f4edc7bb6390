/*
 * Wraps a single prize amount as a final double, set once by the constructor.
 */
package com.app.dream11.model;

import java.io.Serializable;

/** A contest's prize amount. */
public class PrizeAmountModel implements Serializable {
    private final double amount;

    public PrizeAmountModel(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
