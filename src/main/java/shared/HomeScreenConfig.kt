package shared

import com.app.dream11.model.DataHolderFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.AppFeature

/**
 * The home's settings: its switches (the app's remote settings, each off until set) and whether its launch was
 * tracked (the first launch on this device, and in this session).
 */
class HomeScreenConfig {
    val appFeature = AppFeature()

    fun isFirstLaunchTracked(): Boolean = storage().getBoolean(KEY_FIRST_LAUNCH_TRACKED, false)

    fun isSessionTracked(): Boolean = sessionTracked

    fun isWalletEnabled(): Boolean = flag("home_wallet_enabled")

    fun isCouponIconEnabled(): Boolean = flag("home_coupon_icon_enabled")

    fun isReactCouponFlowEnabled(): Boolean = flag("react_coupon_flow_enabled")

    fun isCouponTooltipEnabled(): Boolean = flag("coupon_tooltip_enabled")

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    companion object {
        private const val KEY_FIRST_LAUNCH_TRACKED = "home_first_launch_tracked"

        @Volatile
        private var sessionTracked = false

        private fun storage() = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()

        /** The launch was tracked: for the first launch and for this session. */
        fun markLaunchTracked() {
            storage().putBoolean(KEY_FIRST_LAUNCH_TRACKED, true)
            sessionTracked = true
        }
    }
}
