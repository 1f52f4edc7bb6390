package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.EventCategory
import common.LocaleHelper
import com.app.dream11.model.NewEvents

/** The app's launches from the launcher in this process, and its languages. */
class LanguageManager private constructor() {
    private var launched = false

    /** The app was launched, with a user signed in or not: the launch event goes once per process. */
    @Synchronized
    fun onAppLaunched(isSignedIn: Boolean) {
        if (launched) return
        launched = true
        AppController().sendInHouseEvent(NewEvents("AppLaunched", EventCategory.`$UNKNOWN`).addProperty("isLoggedIn", isSignedIn))
    }

    /** The language that the user chose (the default when none was chosen). */
    fun savedLocale(defaultLocale: D11Locale): D11Locale = LocaleHelper.get().getSavedLocale(defaultLocale)

    /** The language that the app is shown in (the default when it is none of the app's languages). */
    fun appLocale(defaultLocale: D11Locale): D11Locale =
        D11Locale.fromKey(DreamApplication.appContext.resources.configuration.locales[0].language)
            .takeIf { it != D11Locale.UNKNOWN } ?: defaultLocale

    /** Whether the user chose another language than the one the app is shown in. */
    fun isLanguageChanged(): Boolean = LocaleHelper.get().getSavedLocale(D11Locale.UNKNOWN).let {
        it != D11Locale.UNKNOWN && it != appLocale(D11Locale.UNKNOWN)
    }

    class Launches {
        fun get(): LanguageManager = instance
    }

    companion object {
        private val instance = LanguageManager()

        @JvmField
        val launches = Launches()
    }
}
