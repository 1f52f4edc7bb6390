package o

import com.app.dream11.chat.helpers.EventParam

/** The user's deposit balance, as an event property. */
class DepositBalanceParam(value: Double) : EventParam(value) {
    companion object {
        const val KEY = "cardDate"
    }
}
