package o

/**
 * The app's controller that screens report to: the screen the user is on now.
 */
class AppController {

    /** The screen that the user is on now. */
    fun valueOf(screenName: String) {
        activeScreenName = screenName
    }

    /**
     * Whether the user is to verify their Aadhaar before adding cash: the account's setting as the app keeps it
     * (KEY_VERIFY_AADHAAR, 1 when required); not required when the app keeps none.
     */
    fun shouldVerifyAadhaar(): Boolean =
        com.app.dream11.dream11.DreamApplication.instance.sharedPref.getInt(KEY_VERIFY_AADHAAR) == 1

    companion object {
        const val KEY_VERIFY_AADHAAR = "verify_aadhaar_for_deposit"

        /** The screen that the user is on now, as the screens reported it. */
        @JvmStatic
        var activeScreenName: String = ""
            private set
    }
}
