package com.alralin.ui.card

import android.content.Context
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.lib.dreampay.R
import java.text.DecimalFormat

/** The add-card screen's submit label: "Save card" when only adding, otherwise "Pay" and the amount. */
internal object AmountFormatter {
    fun format(context: Context, consentFlow: CardConsentFlowEnum, consentType: ConsentType, amount: Double): String =
        if (consentFlow == CardConsentFlowEnum.ADD_CARD) {
            context.getString(R.string.dpay_save_card)
        } else {
            context.getString(R.string.dpay_pay_amount, context.getString(R.string.dpay_rs_symbol),
                DecimalFormat("#,##0.##").format(amount))
        }
}
