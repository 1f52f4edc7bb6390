package o

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.app.dream11.localeManager.D11Locale

/** The language page: the languages to choose from and the one chosen (none yet: null); Continue needs one. */
class LanguageSelectionViewModel(val languages: List<D11Locale>, private val handler: Handler) : BaseObservable() {
    val selected = ObservableField<D11Locale>()

    fun onLanguageClicked(locale: D11Locale) = handler.onLanguageClicked(locale)

    fun onContinueClicked() = handler.onContinueClicked()

    interface Handler {
        fun onLanguageClicked(locale: D11Locale)

        fun onContinueClicked()
    }
}
