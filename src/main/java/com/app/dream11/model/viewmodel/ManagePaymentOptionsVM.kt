package com.app.dream11.model.viewmodel

/** The manage-payment-options page: the payment options (a row each) and what a tap on one does. */
class ManagePaymentOptionsVM(val optionsVMList: List<PaymentOptionVM>, val handler: Handler) {

    /** A payment option: its name and state. */
    class PaymentOptionVM(val id: Int, val title: String, val status: String, val isLinked: Boolean)

    interface Handler {
        fun onOptionClicked(option: PaymentOptionVM)
    }
}
