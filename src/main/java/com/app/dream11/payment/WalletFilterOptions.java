/*
 * Declares three wallet filter constants: IS_LINKABLE, ID and DEFAULT.
 */
package com.app.dream11.payment;

public enum WalletFilterOptions {IS_LINKABLE, ID, DEFAULT;
}
