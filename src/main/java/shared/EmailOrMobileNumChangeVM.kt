package shared

import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/** The page that changes the account's e-mail or mobile number: the new one typed, what is wrong with it, submit. */
class EmailOrMobileNumChangeVM(override val pageTitle: String, private val presenter: EmailOrMobileNumChangePresenter) : BasePageVM() {
    val contact = ObservableField<String>("")
    val error = ObservableField<String>()

    fun onSubmitClick() = presenter.submit()
}
