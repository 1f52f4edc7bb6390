package com.app.dream11.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alralin.commons.ErrorResult
import com.alralin.commons.Result
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.ui.onboarding.WalletOnboardingActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import o.AppFeatureService

/**
 * The JavaScript app's side of the payments SDK (com.alralin): the UPI apps it may offer, the answers it gets from
 * the SDK's screens and lists, as JavaScript maps.
 */
object D11PaymentManager {

    /** The request code of the payments SDK's wallet onboarding screen. */
    const val CREATE_WALLET_REQUEST_CODE = 700

    /**
     * A UPI app as the JavaScript lists it: paid through the SDK's own flow (isSdkFlow) or by a UPI intent to the
     * app, and whether it can be used on this device.
     */
    data class UPIApp(val isSdkFlow: Boolean, val packageName: String, val appName: String, val isAvailable: Boolean)

    /** Whether a UPI app takes a payment request: onResult hands the answer on. */
    class UpiIntentCheck(private val intent: Intent) {
        fun onResult(callback: (Boolean) -> Unit) {
            callback(DreamApplication.appContext.packageManager.queryIntentActivities(intent, 0).isNotEmpty())
        }
    }

    fun toWritableMap(map: Map<String, Any>): WritableMap = Arguments.makeNativeMap(map)

    /** An SDK screen that ended without paying: its error (code and description), or an unknown one. */
    fun toResult(data: Intent?): WritableMap {
        val error = data?.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }?.error
            ?: ErrorResult.unknown()
        return toWritableMap(mapOf("success" to false, "errorCode" to error.code.orEmpty(),
            "errorMessage" to error.description.orEmpty()))
    }

    /** Adds the UPI apps that the payment server allows here (paid by UPI intent) to all the apps listed so far. */
    fun collectUpiApps(upiApps: List<UpiApp>, allUpiApps: MutableList<UPIApp>) {
        upiApps.filter { app -> allUpiApps.none { it.packageName.equals(app.packageName, ignoreCase = true) } }
            .mapTo(allUpiApps) { UPIApp(false, it.packageName, it.displayName ?: it.packageName, true) }
    }

    /**
     * The UPI apps to show: every app listed so far (showAll), or the apps asked for, each available when it is among
     * the apps the payment server allows here, under its label on this device.
     */
    fun buildUpiAppList(context: Context, upiApps: List<UpiApp>, filteredApps: List<UPIApp>, allUpiApps: List<UPIApp>,
                        showAll: Boolean): List<UPIApp> {
        if (showAll) return allUpiApps.toList()
        return filteredApps.map { app ->
            val allowed = upiApps.firstOrNull { it.packageName.equals(app.packageName, ignoreCase = true) }
            if (allowed == null) app.copy(isAvailable = false)
            else app.copy(appName = allowed.displayName ?: labelOf(context, app.packageName) ?: app.appName, isAvailable = true)
        }
    }

    private fun labelOf(context: Context, packageName: String): String? = try {
        context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Whether the app packageName takes the UPI payment request upiUri for the transaction txnRef. */
    fun buildRunnable(packageName: String, upiUri: String, txnRef: String): UpiIntentCheck {
        val uri = Uri.parse(upiUri)
        val request = if (uri.getQueryParameter("tr") != null) uri
        else uri.buildUpon().appendQueryParameter("tr", txnRef).build()
        return UpiIntentCheck(Intent(Intent.ACTION_VIEW, request).setPackage(packageName))
    }

    /**
     * Opens a new wallet for the customer on the payments SDK's onboarding screen, with the customer's KYC details;
     * with JIT, the winnings are added to it. Its result comes back to the activity's onActivityResult.
     */
    fun openWalletOnboarding(activity: Activity, base64: String, checkSum: String, firstName: String, lastName: String, dob: String,
               pan: String, isJITEnabled: Boolean, jitAmount: Double?) {
        activity.startActivityForResult(WalletOnboardingActivity.newIntent(activity, base64, checkSum,
            DreamXWalletInfo(KycInfo(pan, firstName, lastName, dob), isJITEnabled, jitAmount)), CREATE_WALLET_REQUEST_CODE)
    }

    /** The onboarding screen's result: the wallet opened, or why not, as the action's event. */
    fun onWalletOnboardingResult(requestCode: Int, resultCode: Int, data: Intent?, analyticsAction: String, appFeature: AppFeatureService) {
        if (requestCode != CREATE_WALLET_REQUEST_CODE) return
        val result = data?.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
        val created = resultCode == Activity.RESULT_OK && result?.data != null
        appFeature.trackEvent(NewEvents("WalletCreation", EventCategory.`$UNKNOWN`)
            .addProperty("action", analyticsAction)
            .addProperty("status", if (created) "success" else "failure")
            .addProperty("error", result?.error?.description))
    }
}
