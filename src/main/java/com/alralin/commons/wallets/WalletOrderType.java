/*
 * Two wallet order types, CREDIT and DEBIT.
 */
package com.alralin.commons.wallets;

public enum WalletOrderType {
    CREDIT,
    DEBIT
}
