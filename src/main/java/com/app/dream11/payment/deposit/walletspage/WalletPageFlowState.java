/*
 * Carries the amount, event metadata and optional transaction data into the wallet-options step of
 * the deposit flow, each kept both in a field for its getter and as an extra that later screens
 * read by key.
 */
package com.app.dream11.payment.deposit.walletspage;

import com.app.dream11.model.FlowState;
import com.app.dream11.payment.EventMeta;
import com.app.dream11.payment.amountSelection.PaymentTxnData;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.PaymentExtras;

public final class WalletPageFlowState extends FlowState {
    private final double amount;
    private final EventMeta meta;
    private final PaymentTxnData txnData;

    public WalletPageFlowState(double amount, PaymentTxnData paymentTxnData, EventMeta eventMeta) {
        super(FlowStates.NEWWALLETOPTIONS, null, 2, null);
        this.amount = amount;
        this.txnData = paymentTxnData;
        this.meta = eventMeta;
        putExtra(PaymentExtras.AMOUNT, (Serializable) Double.valueOf(amount));
        // Metadata goes into the extras unconditionally under "event_meta"; only the transaction
        // data is skipped when null.
        putExtra("event_meta", (Serializable) eventMeta);
        if (paymentTxnData != null) {
            putExtra(PaymentExtras.TXN_DATA, (Serializable) paymentTxnData);
        }
    }

    public final double getAmount() {
        return this.amount;
    }

    public final EventMeta getMeta() {
        return this.meta;
    }

    public final PaymentTxnData getTxnData() {
        return this.txnData;
    }
}
