package com.app.dream11.model;

import java.io.Serializable;

/** What a contest costs to join. */
public class EntryFeeModel implements Serializable {
    private final double amount;

    public EntryFeeModel(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
