package o

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel

/**
 * The net banking page's login-assist events: the page's login elements found or missing, the customer id and
 * password fields focused, the remember-id choice, Next and Login on the assist panel, the page's submit, and the
 * bank's checkpoint page reached.
 */
object NetBankingLoginEvents {
    private fun log(authModel: AuthModel, name: String, values: Array<out Any?>) =
        EventLogger.log(authModel, name, values.withIndex().associate { "v${it.index}" to it.value?.toString() })

    fun logLoginElements(authModel: AuthModel, vararg values: Any?) = log(authModel, "NetBankingLoginElements", values)

    fun logCustomerId(authModel: AuthModel, vararg values: Any?) = log(authModel, "NetBankingCustomerId", values)

    fun logPassword(authModel: AuthModel, vararg values: Any?) = log(authModel, "NetBankingPassword", values)

    fun logLoginSubmitted(authModel: AuthModel, vararg values: Any?) = log(authModel, "NetBankingLoginSubmitted", values)

    fun logLoginStep(authModel: AuthModel, vararg values: Any?) = log(authModel, "NetBankingLoginStep", values)
}
