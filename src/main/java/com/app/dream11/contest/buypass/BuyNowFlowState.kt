package com.app.dream11.contest.buypass

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * A live-video pass to buy (the buy-now confirmation): its name, price, the cash bonus that pays part of it and what
 * is left to pay, and the cash bonus's explanation (its tooltip).
 */
class BuyNowFlowState(
    val passName: String,
    val currencySymbol: String,
    val price: Double,
    val cashBonusUsed: Double,
    val amountToPay: Double,
    val cashBonusToolTipText: String?,
) : FlowState(FlowStates.BUY_NOW_CONFIRMATION)
