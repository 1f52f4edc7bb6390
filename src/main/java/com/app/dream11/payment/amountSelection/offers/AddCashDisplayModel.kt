package com.app.dream11.payment.amountSelection.offers

import com.app.dream11.payment.amountSelection.PaymentTxnData
import java.io.Serializable

/**
 * What the amount step of the add-cash screen shows: the kind of add-cash (1: adding cash from the app's menu,
 * 2: cash for joining a contest), the contest's details when there is one, and the amounts. An amount below zero
 * (as the menu passes, -1) means the step starts with no amount filled in.
 */
class AddCashDisplayModel(
    val type: Int,
    val title: String?,
    val subtitle: String?,
    val leagueId: String?,
    val matchDetails: MatchDetails?,
    val items: List<SingleItemModel>?,
    val source: String?,
    val amount: Double,
    val entryFee: Double,
    val balance: Double,
    val discount: Double,
    val isAmountEditable: Boolean,
    val txnData: PaymentTxnData?
) : Serializable
