/*
 * Dispatches one named native action from React Native when invoked. The data map is converted to
 * a readable map once, then a when on actionType routes the call to module helpers or feature
 * objects. Unknown action types do nothing. Several branches read fields from the converted map,
 * while the app-update download passes the raw map on. The review flow handles its outcome later,
 * in a completion listener.
 */
package com.app.dream11.react

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.dream11.DreamApplication
import java.io.Serializable
import java.lang.ref.WeakReference
import o.WorkRunner
import o.AppUpdateCleanup
import com.google.android.play.core.review.ReviewManagerFactory
import o.PermissionResultListener as PermissionCallback
import o.RuntimePermissionHelper as PermissionHelper
import o.ReactMapConverter as ReadableMapConverter
import o.SessionSettings

class PerformNativeAction(private val data: HashMap<String, Serializable>, private val actionType: String, private val module: D11ReactJSIModuleImpl) :
    () -> Unit {
    override fun invoke() {
        val value = ReadableMapConverter.toReadableMap(data)
        when (actionType) {
            "sendUsageStats" -> module.appFeature.sendUsageStats()

            "showToast" -> {
                var title = ""
                var message = ""
                var toastType = ""
                // The toast is shown only when value is non-null, and absent strings become empty,
                // so a missing toastType reaches showToast as an empty string.
                value?.let {
                    title = value.getString("title") ?: ""
                    message = value.getString("message") ?: ""
                    toastType = value.getString("toastType") ?: ""
                    module.showToast(title, message, toastType)
                }
            }

            "rn_join_performed" -> {
                // Posts an RNJoinFeatureUpdate through appUpdates(), and orEmpty turns a missing
                // message or source into an empty string.
                SessionSettings.forHomeScreen.getInstance().appUpdates().postFeatureUpdate(
                    RNJoinFeatureUpdate(
                        value.getBoolean("isSuccess"),
                        value.getString("message").orEmpty(),
                        value.getBoolean("shouldHandleToast"),
                        value.getString("source").orEmpty()
                    )
                )
            }

            "toggle_allow_screenshot" -> {
                module.toggleScreenShot(value.getBoolean("shouldBlockScreenShot"))
            }

            "updateOnBoarding" -> {
                // The same flag goes to both setIsOnBoarding and setOnBoardingFlag, and
                // unannounced flags are refreshed only when is_from_onboard_journey is true.
                if (value != null) {
                    val onBoarding = value.getBoolean("onBoardingFlag")
                    module.appFeature.setIsOnBoarding(onBoarding)
                    module.appFeature.setOnBoardingFlag(onBoarding)
                    val isFromOnboardJourney = value.getBoolean("is_from_onboard_journey")
                    if (isFromOnboardJourney) module.updateUnannouncedFlags()
                }
            }

            "downloadAppUpdate" -> {
                // On API level R and above the update starts at once; below it, the storage
                // permission request has to succeed first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    module.startAppUpdate(data)
                } else {
                    // Older releases need storage permission before the download
                    PermissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                        // Only a grant starts the update with the original data, while a denial or
                        // a blocked prompt reports appUpdateError.
                        override fun onGranted() {
                            module.startAppUpdate(data)
                        }

                        override fun onDenied() {
                            module.appUpdateError()
                        }

                        override fun onBlocked() {
                            module.appUpdateError()
                        }
                    }, module.currentActivity, 203)
                }
            }
            "createDpayWalletAccount" -> {
                module.createWalletAccount(value)
            }
            "inAppReview" -> {
                // The "Context was null" log is pushed when this weak reference is empty or when
                // the inner review chain yields null.
                val context: WeakReference<Context> = WeakReference(module.reactApplicationContext)
                // The resumed activity is captured now, before the asynchronous review request
                // completes, and is later handed to performAppReviewAction.
                val activity: Activity? = DreamApplication.valueOf().resumedActivity()
                context.get()?.let {
                    ReviewManagerFactory.create(it)?.let { manager ->
                        manager.requestReviewFlow()?.addOnCompleteListener { task ->
                            try {
                                // Any exception while handling the review result is caught and
                                // logged, so it does not escape the listener.
                                module.performAppReviewAction(task, manager, activity)
                            } catch (e: Exception) {
                                module.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Perform app review action failed")
                            }
                        }
                    }
                } ?: module.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Context was null")
            }
            "fetchUserAffinity" -> {
                module.profileFeature.fetchUserAffinity(true).fetchAndStore()
            }
            "initAlraLin" -> WorkRunner.runOnMain(
                { if (module.depositFeature.isEnabled()) AppUpdateCleanup.clearApiCache(DreamApplication.valueOf()) })
        }
    }

}
