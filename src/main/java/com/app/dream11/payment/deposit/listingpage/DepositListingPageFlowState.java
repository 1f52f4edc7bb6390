/*
 * Carries the deposit amount and optional transaction data into the payment-options step, keeping
 * each both as a field for the getters and as an extra under its PaymentExtras key.
 */
package com.app.dream11.payment.deposit.listingpage;

import com.app.dream11.model.FlowState;
import com.app.dream11.payment.amountSelection.PaymentTxnData;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.PaymentExtras;

public final class DepositListingPageFlowState extends FlowState {
    private final double amount;
    private final PaymentTxnData txnData;

    public DepositListingPageFlowState(double amount, PaymentTxnData paymentTxnData) {
        super(FlowStates.PAYMENTOPTIONS, null, 2, null);
        this.amount = amount;
        this.txnData = paymentTxnData;
        putExtra(PaymentExtras.AMOUNT, (Serializable) Double.valueOf(amount));
        // Without transaction data no TXN_DATA extra is written, so readers of the extras find the
        // key absent rather than set.
        if (paymentTxnData != null) {
            putExtra(PaymentExtras.TXN_DATA, (Serializable) paymentTxnData);
        }
    }

    public final double getAmount() {
        return this.amount;
    }

    public final PaymentTxnData getTxnData() {
        return this.txnData;
    }
}
