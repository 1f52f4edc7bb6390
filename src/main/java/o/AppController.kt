package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's controller that screens report to: the screen the user is on now, and the app's feature switches
 * (from the app's remote settings; each off until the settings turn it on).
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

    /** Whether the create-team screens report the work that they dispatch (DispatchTracker). */
    fun isDispatchTrackingEnabled(): Boolean = flag("dispatch_tracking_enabled")

    /** Whether the team screens show the match's count-down in the toolbar in place of their own header. */
    fun shouldShowTimer(): Boolean = flag("create_team_show_timer")

    /** Whether the special-player screen leaves out its slanted header background. */
    fun shouldHideSlantedBackground(): Boolean = flag("hide_slanted_background")

    /** Whether a player's post-round-lock stats open in the JavaScript app in place of the native pages. */
    fun isReactPlayerInfoEnabled(): Boolean = flag("react_player_info_enabled")

    /** Whether the contest listings offer quick join (join with a chosen team in one tap). */
    fun isQuickJoinEnabled(): Boolean = flag("quick_join_enabled")

    /** Whether the contest cards show their icons in green. */
    fun isGreenIconsEnabled(): Boolean = flag("contest_green_icons_enabled")

    /** Whether the contest cards show the guaranteed label. */
    fun isGuaranteedLabelEnabled(): Boolean = flag("contest_guaranteed_label_enabled")

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    companion object {
        const val KEY_VERIFY_AADHAAR = "verify_aadhaar_for_deposit"

        /** The screen that the user is on now, as the screens reported it. */
        @JvmStatic
        var activeScreenName: String = ""
            private set
    }
}
