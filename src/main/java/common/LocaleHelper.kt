package common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.localeManager.D11Locale
import io.reactivex.Observable

/**
 * The app's language: the one the user chose (kept in the app's preferences), and the resources of a context
 * shown in a language.
 */
class LocaleHelper private constructor() {

    /** A context whose resources are in the language (the context itself for UNKNOWN). */
    fun localize(context: Context, locale: D11Locale): Context {
        if (locale == D11Locale.UNKNOWN) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale.locale)
        return context.createConfigurationContext(configuration)
    }

    /** The language that the user chose, or the default when none was chosen. */
    fun getSavedLocale(defaultLocale: D11Locale): D11Locale =
        D11Locale.fromKey(preferences().getString(KEY_LOCALE, null)).takeIf { it != D11Locale.UNKNOWN } ?: defaultLocale

    /** Keeps the language that the user chose. */
    fun saveLocale(locale: D11Locale) {
        preferences().edit().putString(KEY_LOCALE, locale.langKey).apply()
    }

    /** Whether the user comes from the sign-up in this launch (the splash tells it before the first screen). */
    private var fromSignUp = false

    fun isFromSignUp(): Boolean = fromSignUp

    fun setFromSignUp(fromSignUp: Boolean) {
        this.fromSignUp = fromSignUp
    }

    /** Whether the user chose the language (the language screen saved it), not only the default. */
    fun isLocaleConfirmed(): Boolean = preferences().contains(KEY_LOCALE)

    /** True each time the user saves a language. */
    fun observeLocaleSaved(): Observable<Boolean> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_LOCALE) emitter.onNext(true)
        }
        val preferences = preferences()
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun getCurrentLocale(): D11Locale = getSavedLocale(getDefaultLocale())

    fun getDefaultLocale(): D11Locale = D11Locale.ENGLISH

    private fun preferences() =
        DreamApplication.appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES = "app_locale"
        private const val KEY_LOCALE = "locale"
        private val INSTANCE = LocaleHelper()

        @JvmStatic
        fun get(): LocaleHelper = INSTANCE

        @JvmStatic
        fun getInstance(): LocaleHelper = INSTANCE
    }
}
