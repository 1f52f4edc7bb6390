package com.alralin.nonui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alralin.commons.HealthStatus
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.alralin.ui.upi.UPIOptionListActivity
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity

/**
 * UPI payments: the UPI apps on this device that the payment server allows, UPI collect (a payment request to the
 * customer's UPI ID), and a payment through a UPI app. Results come back to the caller's onActivityResult.
 */
object UpiOps {

    private var context: Context? = null

    fun init(application: Application) {
        context = application.applicationContext
    }

    /** Whether UPI collect is offered, with the server's health note on it. */
    fun getUpiCollectAvailability(base64Request: String, checksum: String, listener: ResponseListener<UpiCollectAvailability>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(UpiCollectAvailabilityQuery(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(),
            base64Request, checksum)).deliver(listener) { data ->
            val availability = data.upiCollectAvailability
            UpiCollectAvailability(availability != null && !availability.isDisabled, availability?.health?.let {
                UpiAppHealth(if (it.disablePayment == true) HealthStatus.DOWN else HealthStatus.UP, it.message, it.textColor,
                    it.icon?.src.orEmpty())
            })
        }
    }

    /** The UPI apps installed here (those that take a upi://pay request) that the payment server allows. */
    fun getUpiAppsList(activity: Activity, base64Request: String, checksum: String, listener: ResponseListener<UpiAppsResponse>) {
        val auth = authOf(base64Request)
        val packageManager = activity.packageManager
        val installed = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
            .map { it.activityInfo.packageName to it.loadLabel(packageManager).toString() }
        PaymentsGraphQL.observe(GetUpiIntentAppListQuery(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(),
            base64Request, checksum)).deliver(listener) { data ->
            val allowed = data.upiIntentApps.orEmpty().filterNotNull().filter { !it.isBlacklisted }
            UpiAppsResponse(ArrayList(installed.mapNotNull { (pkg, label) ->
                allowed.firstOrNull { it.name.equals(label, ignoreCase = true) }?.let { app ->
                    UpiApp(pkg, label, app.health?.let {
                        UpiAppHealth(if (it.disablePayment == true) HealthStatus.DOWN else HealthStatus.UP, it.message,
                            it.textColor, it.icon?.src.orEmpty())
                    })
                }
            }))
        }
    }

    /** Pays through the chosen UPI app. */
    fun payWithUpiApp(activity: Activity, base64Request: String, checksum: String, app: UpiApp, requestCode: Int) {
        activity.startActivityForResult(UpiActivity.createUpiAppIntent(activity, base64Request, checksum, app), requestCode)
    }

    /** The screen that sends a UPI collect request to the customer's UPI ID and waits for it to be paid. */
    fun getVpaIntent(activity: Activity, base64Request: String, checksum: String, vpa: String, requestCode: Int): Intent =
        UpiWebViewActivity.newIntent(activity, base64Request, checksum, vpa)

    /** The UPI options screen: the UPI apps, and UPI collect. */
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String) {
        activity.startActivityForResult(UPIOptionListActivity.newIntent(activity, base64Request, checksum), requestCode)
    }

    /** Pays through Google Pay or PhonePe directly. */
    fun payWith(activity: Activity, requestCode: Int, base64Request: String, checksum: String, upi: UPI, offerTags: List<String>?) {
        activity.startActivityForResult(UpiActivity.createIntent(activity, base64Request, checksum, upi, offerTags), requestCode)
    }

    /** Whether a UPI app is installed here. */
    fun isInstalled(packageName: String): Boolean = try {
        context?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
