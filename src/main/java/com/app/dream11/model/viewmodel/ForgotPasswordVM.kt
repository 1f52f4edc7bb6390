package com.app.dream11.model.viewmodel

import androidx.databinding.ObservableField
import common.ForgotPasswordPresenter

/** The forgot-password page: the e-mail typed, the error under it, and the backend's message once sent. */
class ForgotPasswordVM(val handler: ForgotPasswordPresenter, override val pageTitle: String) : BasePageVM() {
    val email = ObservableField<String>()
    val error = ObservableField<String>()
    val message = ObservableField<String>()
}
