package com.alralin.cards

/** The card transactions CardWebViewActivity runs: a new card saved and paid, or a saved card's ACS check. */
enum class CardTransactionType {
    SAVE_CARD_AND_PAY, ACS
}
