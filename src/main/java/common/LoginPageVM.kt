package common

import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/** The login page: the e-mail and password typed, and the error shown under them. */
class LoginPageVM(val handler: LoginBoxPresenter, override val pageTitle: String) : BasePageVM() {
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val error = ObservableField<String>()
}
