package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/**
 * The PAN page: the PAN's status from the backend (a PAN verified or in review is shown, not asked for), else the
 * form (PAN, name on it, date of birth, the PAN document picked) with what is wrong with it.
 */
class PanViewModel(override val pageTitle: String, private val presenter: PanVerificationPresenter) : BasePageVM() {
    val status = ObservableField<String>()
    val isEditable = ObservableBoolean(true)
    val panNumber = ObservableField<String>("")
    val fullName = ObservableField<String>("")
    val dateOfBirth = ObservableField<String>("")
    val documentName = ObservableField<String>()
    val error = ObservableField<String>()

    fun onDateOfBirthClick() = presenter.postViewEvent(PanEvent(2))

    fun onUploadClick() = presenter.postViewEvent(PanEvent(1))

    fun onSubmitClick() = presenter.submit()
}
