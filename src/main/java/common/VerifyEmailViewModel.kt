package common

import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/** The verification's e-mail page: the e-mail the account is verified with, and what went wrong. */
class VerifyEmailViewModel(override val pageTitle: String) : BasePageVM() {
    val email = ObservableField<String>("")
    val error = ObservableField<String>()
}
