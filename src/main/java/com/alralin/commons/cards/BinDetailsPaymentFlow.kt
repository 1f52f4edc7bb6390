package com.alralin.commons.cards

/** The flow a BIN lookup is made for; the server answers consent and health for that flow. */
enum class BinDetailsPaymentFlow {
    normal, addCard, subscription
}
