package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.VersionUpdateModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import o.AppVersionUpdates

/**
 * The side drawer's settings: its sections and links (the app's remote settings; each section off and each link
 * empty until the settings give them) and what the drawer keeps on the device (the profile picture's change).
 */
class SideNavPreferences {
    private val config get() = FirebaseRemoteConfig.getInstance()
    private val storage get() = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()

    fun isProfilePicUpdated(): Boolean = storage.getBoolean(KEY_PROFILE_PIC_UPDATED, false)

    fun setProfilePicUpdated(updated: Boolean) = storage.putBoolean(KEY_PROFILE_PIC_UPDATED, updated)

    /** The app's version name, shown at the drawer's foot. */
    fun getAppVersionName(): String = DreamApplication.appContext.let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty()
    }

    /** A newer version is out (the backend's version update). */
    fun isOptionalUpdateAvailable(model: VersionUpdateModel?): Boolean = model != null && AppVersionUpdates.isNewerVersionOut(model)

    /** Whether the user is in the drawer's experiment group (the app's remote setting), once read. */
    fun observeLabExperiment(): Observable<Boolean> = Observable.fromCallable { flag("side_nav_lab_experiment") }

    fun isPromoBannerEnabled(): Boolean = flag("side_nav_promo_banner_enabled")

    fun isHelpAndSupportEnabled(): Boolean = flag("side_nav_help_and_support_enabled")

    fun isUpdateGroupEnabled(): Boolean = flag("side_nav_update_group_enabled")

    fun isHamburgerEnabled(): Boolean = flag("side_nav_hamburger_enabled")

    fun isAlnerenEnabled(): Boolean = flag("side_nav_alneren_enabled")

    fun isAlnerenShopEnabled(): Boolean = flag("side_nav_alneren_shop_enabled")

    fun isOfficialGearEnabled(): Boolean = flag("side_nav_official_gear_enabled")

    fun isPumaGearEnabled(): Boolean = flag("side_nav_puma_gear_enabled")

    fun isRnAddCashEnabled(): Boolean = flag("rn_add_cash_enabled")

    fun isRnPaymentsEnabled(): Boolean = flag("rn_payments_enabled")

    fun isRnMyBalanceEnabled(): Boolean = flag("rn_my_balance_enabled")

    fun getAlnerenIcon(): Int = com.app.dream11.R.drawable.sn_alneren_icon

    fun getAlnerenShopIcon(): Int = com.app.dream11.R.drawable.sn_alneren_icon

    fun getOfficialGearUrl(): String = text("side_nav_official_gear_url")

    fun getPumaGearUrl(): String = text("side_nav_puma_gear_url")

    fun getAlnerenShopUrl(): String = text("side_nav_alneren_shop_url")

    fun getAlnerenShopTitle(): String = text("side_nav_alneren_shop_title")

    fun getLoyaltyUrl(): String = text("side_nav_loyalty_url")

    fun getHelpdeskUrl(): String = text("side_nav_helpdesk_url")

    fun getChatUrl(): String = text("side_nav_chat_url")

    private fun flag(key: String): Boolean = config.getBoolean(key)

    private fun text(key: String): String = config.getString(key)

    companion object {
        const val KEY_PROFILE_PIC_UPDATED = "side_nav_profile_pic_updated"
    }
}
