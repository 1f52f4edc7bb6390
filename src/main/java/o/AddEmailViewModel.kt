package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.model.viewmodel.BasePageVM

/** The add-email page: the e-mail typed, whether it can be submitted, and what is wrong with it. */
class AddEmailViewModel(override val pageTitle: String) : BasePageVM() {
    val email = ObservableField<String>("")
    val submitEnabled = ObservableBoolean(false)
    val error = ObservableField<String>()
}
