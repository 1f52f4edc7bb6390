package o

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.app.dream11.dream11.DreamApplication

/** The app's day/night mode. */
object AppNightMode {
    const val KEY_THEME = "app_theme"

    /**
     * The mode that the user chose in the app ("dark" or "light", kept in the app's storage), else the device's own
     * (from the screen's configuration); the device's mode is kept for the app's events.
     */
    @JvmStatic
    fun applyNightMode(appController: AppController, homeController: HomeScreenController, resources: Resources) {
        val storage = DreamApplication.valueOf().getStorage()
        val deviceDark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        storage.putString("device_theme", if (deviceDark) "dark" else "light")
        when (storage.getString(KEY_THEME, null)) {
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
