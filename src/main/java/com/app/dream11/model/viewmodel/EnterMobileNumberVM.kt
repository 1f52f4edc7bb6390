package com.app.dream11.model.viewmodel

import androidx.databinding.Bindable

/** The mobile-number page: the number submitted, and what is wrong with it. */
class EnterMobileNumberVM(override val pageTitle: String) : BasePageVM() {
    var mobileNumber: String? = null

    @get:Bindable
    var error: String? = null
        set(value) {
            field = value
            notifyChange()
        }
}
