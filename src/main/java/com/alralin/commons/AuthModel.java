/*
 * Holds the merchant key, account key, customer, order number and amount read from a request. Each
 * getter hands back a non-null value: a missing string comes back as an empty string and a missing
 * customer as a Customer of three empty strings. The nested Customer follows the same rule for its
 * id, phone and email.
 */
package com.alralin.commons;

import java.io.Serializable;

/**
 * What the merchant's base64Request carries (base64 of its JSON): the merchant and account keys, the
 * customer, the order and the amount. The server checks it against the request's checksum.
 */
public final class AuthModel implements Serializable {
    private String merchantKey;
    private String accountKey;
    private Customer customer;
    private String orderNumber;
    /**
     * A primitive, so a request without an amount reads as 0.0 rather than null.
     */
    private double amount;

    public AuthModel(String merchantKey, String accountKey, Customer customer, String orderNumber, double amount) {
        this.merchantKey = merchantKey;
        this.accountKey = accountKey;
        this.customer = customer;
        this.orderNumber = orderNumber;
        this.amount = amount;
    }

    public String getMerchantKey() { return merchantKey == null ? "" : merchantKey; }

    public String getAccountKey() { return accountKey == null ? "" : accountKey; }

    /**
     * Builds a new empty Customer on each call when none is set, so getCustomer().getId() needs no
     * null check.
     */
    public Customer getCustomer() { return customer == null ? new Customer("", "", "") : customer; }

    public String getOrderNumber() { return orderNumber == null ? "" : orderNumber; }

    public double getAmount() { return amount; }

    public static final class Customer implements Serializable {
        private final String id;
        private final String phone;
        private final String email;

        public Customer(String id, String phone, String email) {
            this.id = id;
            this.phone = phone;
            this.email = email;
        }

        public String getId() { return id == null ? "" : id; }

        public String getPhone() { return phone == null ? "" : phone; }

        public String getEmail() { return email == null ? "" : email; }
    }
}
