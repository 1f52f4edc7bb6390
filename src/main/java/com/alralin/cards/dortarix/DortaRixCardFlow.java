package com.alralin.cards.dortarix;

/**
 * DortaRix card flow
 */
public enum DortaRixCardFlow {
    /**
     * Stored as the card_flow extra to select the payment path.
     */
    PAY_NEW_CARD,
    PAY_SAVED_CARD,
}
