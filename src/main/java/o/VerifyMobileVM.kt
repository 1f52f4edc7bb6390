package o

import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/** The verification's mobile page: the number typed, what is wrong with it, and its submit. */
class VerifyMobileVM(override val pageTitle: String, private val presenter: VerifyMobilePresenter) : BasePageVM() {
    val mobileNumber = ObservableField<String>("")
    val error = ObservableField<String>()

    fun onSubmitClick() = presenter.submitMobile()
}
