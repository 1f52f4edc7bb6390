package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dream.sports.pluggermodule.playground.Plugger
import com.dream.sports.pluggermodule.playground.Plugins

/**
 * The auth provider plugin, made by the plugger from its config (AuthProviderPluginConfig): it makes the sign-in screen's
 * view model over the plugin's CoreClient, at the plugin's HTTP settings (else the plugger's), whose base URL the
 * setting app.backend.url replaces when it is set.
 */
class AuthProviderPlugin(private val plugger: Plugger.Instrument, private val plugin: Plugins, private val config: Any?) {
    private val httpConfig: PluggerHttpConfig by lazy {
        val own = (config as? AuthProviderPluginConfig)?.httpConfig ?: checkNotNull(plugger.httpConfig())
        PluggerHttpConfig(own.defaultHeaders(), System.getProperty("app.backend.url") ?: own.defaultBaseUrl(),
            own.defaultShouldRetry(), own.batchingDebounceTimeMilliSecond, own.defaultTimeoutConfig(), own.defaultRetryConfig())
    }
    private val client by lazy { plugger.coreClient(plugin, httpConfig) }

    /** The factory of the sign-in screen's view model (AuthProviderViewModel), over the screen's application. */
    fun viewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
            return modelClass.cast(AuthProviderViewModel(application, client, plugger.headers(httpConfig)))!!
        }
    }
}
