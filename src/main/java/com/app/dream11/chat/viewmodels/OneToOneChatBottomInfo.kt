package com.app.dream11.chat.viewmodels

/** The bar that stands in for the input in a one-to-one chat that can't be written to: why, and what can be done. */
data class OneToOneChatBottomInfo(
    val message: String,
    val messageTextColor: Int,
    val cta1Text: String? = null,
    val cta1TextColor: Int? = null,
    val cta1: (() -> Unit)? = null,
    val cta1BackgroundColor: Int? = null,
)
