package com.alralin.commons.pay_instrument

/** One payment option of a section, with the labels a list row shows. */
open class PaymentInstrument(
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val tertiaryLabel: String?,
    open val iconUrl: String?
) : Element()
