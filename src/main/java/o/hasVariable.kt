package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import authservice.AuthSessionService
import com.dream.sports.pluggermodule.playground.Plugger
import com.dream.sports.pluggermodule.playground.Plugins

/**
 * The auth provider plugin, made by the plugger from its config (ensurePositiveConstant): it makes the sign-in screen's
 * view model over the auth service.
 */
class hasVariable(private val plugger: Plugger.Instrument, private val plugin: Plugins, private val config: Any?) {
    /** The factory of the sign-in screen's view model (createVariable), over the screen's application. */
    fun Instrument(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
            return modelClass.cast(createVariable(application, AuthSessionService))!!
        }
    }
}
