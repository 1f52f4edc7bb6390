package com.alralin.ui.onboarding

import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.commons.argument
import java.util.regex.Pattern
import kotlin.properties.ReadWriteProperty

/** The OTP step's host: the step closed, its progress shown or hidden, or the wallet opened (its details). */
interface WalletFlowListener {
    fun onStateChanged(state: WalletFlowState)
}

sealed class WalletFlowState {
    object Closed : WalletFlowState()
    class Loading(val visible: Boolean, val message: String? = null) : WalletFlowState()
    class Completed(val details: WalletDetails) : WalletFlowState()
}

/** The first run of length digits in an SMS, or null. */
internal fun extractOtp(message: String, length: Int): String? =
    Pattern.compile("(\\d{$length})").matcher(message).let { if (it.find()) it.group(1) else null }

internal fun Fragment.createStringArg(key: String, default: String): ReadWriteProperty<Fragment, String> = argument(key, default)

internal fun <T> Fragment.createNullableArg(key: String): ReadWriteProperty<Fragment, T?> = argument(key)
