/*
 * Carries the server's report on one payment: a numeric status and its name, a sub-status and its
 * name, the order and transaction ids, the amount, the payment mode and the currency. Every field
 * is a boxed type or a string and may be null, and the getters return whatever was stored.
 * isSuccess is the one derived value.
 */
package com.alralin.commons;

import java.io.Serializable;

/**
 * The outcome of a payment as the payment server reports it; status 1 is a successful payment.
 */
public final class PaymentResult implements Serializable {
    public static final int SUCCESS = 1;

    private final Integer status;
    private final String statusName;
    private final String orderId;
    private final Double amount;
    private final String transactionId;
    private final Integer subStatus;
    private final String subStatusName;
    private final String paymentMode;
    private final String currency;

    public PaymentResult(Integer status, String statusName, String orderId, Double amount, String transactionId,
            Integer subStatus, String subStatusName, String paymentMode, String currency) {
        this.status = status;
        this.statusName = statusName;
        this.orderId = orderId;
        this.amount = amount;
        this.transactionId = transactionId;
        this.subStatus = subStatus;
        this.subStatusName = subStatusName;
        this.paymentMode = paymentMode;
        this.currency = currency;
    }

    public Integer getStatus() { return status; }

    public String getStatusName() { return statusName; }

    public String getOrderId() { return orderId; }

    public Double getAmount() { return amount; }

    public String getTransactionId() { return transactionId; }

    public Integer getSubStatus() { return subStatus; }

    public String getSubStatusName() { return subStatusName; }

    public String getPaymentMode() { return paymentMode; }

    public String getCurrency() { return currency; }

    /**
     * Checks null before the comparison, which unboxes status. Status 1 gives true, while null or
     * 2 gives false.
     */
    public boolean isSuccess() { return status != null && status == SUCCESS; }
}
