/*
 * Five wallet kinds, one constant per supported wallet.
 */
package com.alralin.commons.wallets;

public enum Wallet {
    AMAZONPAY,
    PAYTM,
    MOBIKWIK,
    PHONEPE,
    ALRALIN
}
