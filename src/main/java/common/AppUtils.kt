package common

import android.app.Activity
import android.content.Context
import android.view.View

/** Small checks the screens share. */
object AppUtils {
    /** Whether the app's update prompts are put off (the app's remote setting). */
    @JvmStatic
    fun isUpdateSuppressed(): Boolean =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("update_suppressed")

    @JvmStatic
    fun toInt(value: Boolean): Int = if (value) 1 else 0

    /** An amount the backend sends as text (in words, e.g. "1 Crore"): shown as it is, with the rupee sign. */
    @JvmStatic
    fun formatAmount(amount: String?): String = amount?.let { "₹$it" }.orEmpty()

    /** The same amount on a promotional card (its words only). */
    @JvmStatic
    fun formatPromotionalAmount(amount: String?): String = amount.orEmpty()

    /** Each word begun with a capital ("in progress": "In Progress"). */
    @JvmStatic
    fun capitalizeWords(text: String): String = text.split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }

    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /** An amount as the app shows money: whole amounts without decimals (49), others with two (49.50). */
    @JvmStatic
    fun formatAmount(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format(java.util.Locale.US, "%.2f", amount)

    /** The flow that shows the web page in the app's web view, under its title. */
    @JvmStatic
    fun createWebFlowState(url: String, title: String, showToolbar: Boolean): com.app.dream11.model.FlowState =
        com.app.dream11.dream11.WebViewFlowState(title, url, showToolbar)

    /** Opens the link (the device's browser). */
    @JvmStatic
    fun openUrl(activity: Activity?, url: String) = o.Dialogs.openWebPage(activity, url, url)

    /** The activity can still show or dismiss its dialogs (not finishing, not destroyed). */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) = KeyboardUtils.showKeyboard(context, view)

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) = KeyboardUtils.hideKeyboard(context, view)

    /** The text as a name: trimmed, its runs of spaces one space. */
    @JvmStatic
    fun normalizeText(text: String?): String = text.orEmpty().trim().replace(Regex("\\s+"), " ")

    /** Whether the home's update prompt waits for the home state's update check (HomeState.shouldCheckAppUpdate). */
    @JvmField
    var updateGateEnabled: Boolean = false

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /** A flow's extras as the props of a JavaScript route (a copy, so later changes to the extras do not reach it). */
    @JvmStatic
    fun toPropsMap(extras: Map<String, java.io.Serializable>?): HashMap<String, java.io.Serializable> = HashMap(extras.orEmpty())

    /** Whether a state that the backend bans is refused when picked (the bank details' state). */
    @JvmField
    var stateBanEnabled: Boolean = true

    /** An error that the app handles the same way on every screen: the session has ended (HTTP 401). */
    @JvmStatic
    fun shouldHandleGlobally(errorModel: com.app.dream11.model.ErrorModel?): Boolean = errorModel?.error?.httpCode == 401

    /** The session has ended: its tokens are cleared, so the app signs in again. */
    @JvmStatic
    fun handleGlobally(activity: Activity?, errorModel: com.app.dream11.model.ErrorModel?) {
        if (shouldHandleGlobally(errorModel)) o.ErrorPresenter.getInstance().clearSession()
    }
}
