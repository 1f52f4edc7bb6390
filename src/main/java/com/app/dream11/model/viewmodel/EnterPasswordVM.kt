package com.app.dream11.model.viewmodel

import androidx.databinding.ObservableField
import common.EnterPasswordPresenter

/** The password page: the account's e-mail, the password typed and the error under it. */
class EnterPasswordVM(val handler: EnterPasswordPresenter, override val pageTitle: String, val email: String) : BasePageVM() {
    val password = ObservableField<String>()
    val error = ObservableField<String>()
}
