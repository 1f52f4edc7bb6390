package o

import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/**
 * The bank page: the account number (typed twice), the IFSC with the bank and branch that the backend knows for it,
 * the picked proof, and what is wrong with the form.
 */
class BankVerificationPageVM(override val pageTitle: String, private val presenter: BankVerificationPresenter) : BasePageVM() {
    val accountNumber = ObservableField<String>("")
    val confirmAccountNumber = ObservableField<String>("")
    val ifsc = ObservableField<String>("")
    val bankDetails = ObservableField<String>()
    val documentName = ObservableField<String>()
    val error = ObservableField<String>()

    fun onIfscChanged(text: String) = presenter.onIfscChanged(text)

    fun onUploadProofClick() = presenter.postViewEvent(VerificationEvent(1))

    fun onSubmitClick() = presenter.submit()
}
