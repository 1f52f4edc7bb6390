package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The app's launches from the launcher in this process. */
class onMenuItemSelected private constructor() {
    private var launched = false

    /** The app was launched, with a user signed in or not: the launch event goes once per process. */
    @Synchronized
    fun Instrument(isSignedIn: Boolean) {
        if (launched) return
        launched = true
        AppController().InstrumentAction(NewEvents("AppLaunched", EventCategory.`$UNKNOWN`).addProperty("isLoggedIn", isSignedIn))
    }

    class Launches {
        fun Instrument(): onMenuItemSelected = instance
    }

    companion object {
        private val instance = onMenuItemSelected()

        @JvmField
        val values = Launches()
    }
}
