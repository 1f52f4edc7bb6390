/*
 * Checks Google Play for a newer build of the app and runs the in-app update flow for the host
 * activity. The first check runs during construction, and its result goes to AppUpdateListener.
 * The update's priority chooses the flow: flexible for priorities 3 and 4, immediate for priority
 * 5. The host activity must forward onResume, onActivityResult and onDestroy. These resume a
 * stalled immediate update, prompt a restart once a flexible update has downloaded, and remove the
 * install-state listener.
 */
package expo.modules.appupdate

import android.app.Activity
import android.content.IntentSender
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener

class PlayStoreAppUpdateManager(
        private val activity: Activity,
        private val listener: AppUpdateListener
) : InstallStateUpdatedListener {

    private val appUpdateManager: AppUpdateManager
    private var appUpdateInfo: AppUpdateInfo? = null
    private var isUpdateAvailable = false
    /**
     * Set by shouldAskUserForUpdate, then read by startUpdate and by the onResume check.
     */
    @AppUpdateType private var currentType = 0

    companion object {

        /**
         * Request code passed to startUpdateFlowForResult; the activity's result for this code
         * goes to onActivityResult.
         */
        const val REQUEST_APP_UPDATE = 1101

        /**
         * Kept in the companion, so every instance shares this value.
         */
        private var appUpdatePriority = 0
    }

    interface AppUpdateListener {
        fun onAppUpdateCallback(updateAvailable: Boolean)

        fun onAppUpdateError(error: Exception)
    }

    init {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        // The check runs immediately, so building the manager may already launch the update flow.
        checkAndStartAppUpdateFlow()
    }

    fun initiateAppUpdate() {
        // Forces the flow even below priority 3; currentType then keeps whatever an earlier run
        // set, initially 0.
        checkAndStartAppUpdateFlow(forceAskUserForUpdate = true)
    }

    private fun checkAndStartAppUpdateFlow(forceAskUserForUpdate: Boolean = false) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                        listener.onAppUpdateCallback(false)
                        return@addOnSuccessListener
                    }
                    this.appUpdateInfo = appUpdateInfo
                    isUpdateAvailable = true
                    appUpdatePriority = getAppUpdatePriority(appUpdateInfo)
                    // shouldAskUserForUpdate runs first and sets currentType before startUpdate
                    // reads it. For example, priority 4 with flexible allowed gives FLEXIBLE, and
                    // priority 5 with immediate allowed gives IMMEDIATE. Priority 2 starts nothing
                    // unless the check is forced.
                    if (shouldAskUserForUpdate() || forceAskUserForUpdate) {
                        startUpdate()
                    }
                    // Reports true even when no flow was started.
                    listener.onAppUpdateCallback(true)
                }
                .addOnFailureListener { e: Exception ->
                    e.message
                    listener.onAppUpdateError(e)
                }
        // Registers on every check, right after queuing the request rather than once it completes.
        appUpdateManager.registerListener(this)
    }

    private fun getAppUpdatePriority(appUpdateInfo: AppUpdateInfo): Int {
        return appUpdateInfo.updatePriority()
    }

    private fun shouldAskUserForUpdate(): Boolean {
        if (isOptionalUpdate) {
            currentType = AppUpdateType.FLEXIBLE
            return true
        } else if (isForceUpdate) {
            currentType = AppUpdateType.IMMEDIATE
            return true
        }
        return false
    }

    /**
     * A lower bar than the launch conditions: priority 2 makes this true while isOptionalUpdate
     * and isForceUpdate stay false.
     */
    val isPersistentUpdateAvailable: Boolean
        get() = appUpdateInfo != null && isUpdateAvailable && appUpdatePriority >= 2

    // Priority 3 or 4 with a flexible update allowed
    val isOptionalUpdate
        get() = (appUpdateInfo != null
                && isUpdateAvailable
                && appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                && appUpdatePriority in 3 until 5)

    // Priority 5 with an immediate update allowed
    val isForceUpdate
        get() = (appUpdateInfo != null
                && isUpdateAvailable
                && appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                && appUpdatePriority == 5)

    // Checks that the update is not stalled during 'onResume()'.
    fun onResume() {
        checkAndHandledDownloadedUpdate()
    }

    private fun checkAndHandledDownloadedUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    this.appUpdateInfo = appUpdateInfo
                    when (currentType) {
                        AppUpdateType.FLEXIBLE -> {
                            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                flexibleUpdateDownloadCompleted()
                            }
                        }
                        AppUpdateType.IMMEDIATE -> {
                            // An immediate update that the app started but that left the
                            // foreground is resumed by launching the flow again.
                            if (appUpdateInfo.updateAvailability()
                                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                currentType = AppUpdateType.IMMEDIATE
                                startUpdate()
                            }
                        }
                    }
                }
                .addOnFailureListener { e: Exception ->
                    e.message
                    listener.onAppUpdateError(e)
                }
    }

    private fun startUpdate() {
        try {
            val appUpdateInfo: AppUpdateInfo =
                    appUpdateInfo ?: return
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, currentType, activity, REQUEST_APP_UPDATE)
        } catch (ignored: IntentSender.SendIntentException) {
        }
    }

    fun onActivityResult(resultCode: Int) {
        // If the update is canceled or fails,
        // you can request to start the update again.
        if (resultCode != Activity.RESULT_OK && isForceUpdate) {
            checkAndStartAppUpdateFlow(true)
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        val rootView = activity.findViewById<View>(android.R.id.content)
        val snackbar =
                Snackbar.make(rootView, activity.getString(R.string.app_updated_restart_msg), Snackbar.LENGTH_INDEFINITE)
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction(activity.getString(R.string.restart)) { view: View? -> appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(-1)
        snackbar.show()
    }

    fun onDestroy() {
        // Pairs with the registration made on each check.
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Reports come through registerListener, so the snackbar can appear from here and also
        // from the onResume check.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Display a message that the update has already been downloaded and
            // inform the user that a restart is needed to complete the update.
            flexibleUpdateDownloadCompleted()
        }
    }

}
