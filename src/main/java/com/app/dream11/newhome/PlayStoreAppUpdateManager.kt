/*
 * Drives the Play in-app update flow for one activity. On construction and on checkForUpdate it
 * queries update info, records the priority, picks flexible or immediate mode and reports
 * availability to the callback. It registers itself for install-state changes, so a finished
 * flexible download shows a restart snackbar, and onResume rechecks to show that snackbar or
 * resume an immediate update. The priority lives in the companion and is shared by every instance.
 * Callers must forward the flow's result to onActivityResult or onUpdateResult, and must add the
 * object as a lifecycle observer so that onResume and onDestroy run.
 */
package com.app.dream11.newhome

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import o.BuildFlagValues
import o.UiHelpers

class PlayStoreAppUpdateManager(
  private val activity: BaseActivity,
  private val listener: AppUpdateCallback
) : DefaultLifecycleObserver, InstallStateUpdatedListener {
  /**
   * Passed to isUpdateTypeAllowed and startUpdateFlowForResult; selectUpdateType sets 0 for
   * flexible and 1 for immediate, and it starts at 0.
   */
  private var updateType: Int = 0
  private var updateAvailable = false
  private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
  private var appUpdateInfo: AppUpdateInfo? = null

  fun interface AppUpdateCallback {
    fun onAppUpdateCallback(updateAvailable: Boolean)
  }

  init {
    checkAndStartAppUpdateFlow(false)
  }

  fun checkForUpdate() {
    checkAndStartAppUpdateFlow(true)
  }

  /** The user asked for the update: its flow starts whatever its priority. */
  fun startUpdate() = checkForUpdate()

  /** A flexible update has been downloaded and waits to be installed. */
  fun isUpdateDownloaded(): Boolean = appUpdateInfo?.installStatus() == InstallStatus.DOWNLOADED

  /** The update flow's result (the screen's request 1101). */
  fun onUpdateResult(resultCode: Int) = onActivityResult(resultCode)

  private fun checkAndStartAppUpdateFlow(forceAskUserForUpdate: Boolean) {
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

    // Checks that the platform will allow the specified type of update.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
      if (appUpdateInfo.updateAvailability() == 2) {
        // Reached only when updateAvailability() is 2, the Play Core value for an available
        // update; the info is kept for the can-start checks and for startUpdateFlow.
        this.appUpdateInfo = appUpdateInfo
        updateAvailable = true
        updatePriority = priorityOf(appUpdateInfo)
        // Forcing starts the flow even when no mode qualifies, and updateType then keeps its last
        // value. For example, a forced check at priority 2 still opens a flow in flexible mode
        // (0).
        if (selectUpdateType() || forceAskUserForUpdate) {
          startUpdateFlow()
        }
        // This runs after any flow start and on every successful query, so the callback can fire
        // several times per instance.
        listener.onAppUpdateCallback(true)
      } else {
        listener.onAppUpdateCallback(false)
      }
    }
    // Runs on each check, before the query's result arrives; onDestroy removes the registration.
    appUpdateManager.registerListener(this)
  }

  // Return true if update has to be shown
  private fun selectUpdateType(): Boolean {
    // Flexible wins for priority 3 or 4, and immediate needs exactly 5. Priority 0 to 2 starts
    // nothing unless forced, and so does priority 5 when only flexible is allowed.
    return if (canStartFlexible()) {
      updateType = 0
      true
    } else if (canStartImmediate()) {
      updateType = 1
      true
    } else false
  }

  /**
   * Its threshold of 2 is lower than either mode needs, so this can be true when no flow would
   * start automatically.
   */
  fun hasUpdatePriority(): Boolean =
    appUpdateInfo != null && updateAvailable && updatePriority >= 2

  fun canStartFlexible(): Boolean {
    return appUpdateInfo != null && updateAvailable && appUpdateInfo!!.isUpdateTypeAllowed(0) && updatePriority in 3..4
  }

  fun canStartImmediate(): Boolean {
    return appUpdateInfo != null && updateAvailable && appUpdateInfo!!.isUpdateTypeAllowed(1)
        && updatePriority == 5
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    checkAndHandleDownloadedUpdate()
  }

  private fun checkAndHandleDownloadedUpdate() {
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    // Overwrites the stored info without rechecking availability, so later can-start checks use
    // this fresh info.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
      this.appUpdateInfo = appUpdateInfo
      // if flexible update, show if downloaded UI.
      if (updateType == 0) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
          showRestartSnackbar()
        }
      } else if (updateType == 1 && appUpdateInfo.updateAvailability() == 3) {
        // Reached for immediate mode when updateAvailability() is 3, Play Core's value for an
        // update already in progress, so the blocking flow is shown again.
        updateType = 1
        startUpdateFlow()
      }
    }
  }

  private fun startUpdateFlow() {
    try {
      // Does nothing while no info has been stored.
      appUpdateInfo?.let {
        appUpdateManager.startUpdateFlowForResult(
            it,
            updateType,
            activity,
            1101 // request code
        )
      }
    } catch (e: IntentSender.SendIntentException) {
      Log.e("PlayStoreAppUpdateManager", "Could not start the update flow", e)
    }
  }

  fun onActivityResult(resultCode: Int) {
    // Any result other than RESULT_OK re-runs a forced check, but only while the immediate
    // conditions (priority 5) still hold, so a declined flexible update is not asked again here.
    if (resultCode != Activity.RESULT_OK) {
      if (canStartImmediate()) {
        checkAndStartAppUpdateFlow(true)
      }
    }
  }

  override fun onStateUpdate(installState: InstallState) {
    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
      // After the update is downloaded, show a notification
      // and request user confirmation to restart the app.
      showRestartSnackbar()
    }
  }

  private fun showRestartSnackbar() {
    val snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        activity.getString(R.string.app_updated_restart_msg),
        Snackbar.LENGTH_INDEFINITE
    )
    // The action installs the downloaded update through completeUpdate; with the indefinite
    // length, the snackbar stays until acted on or dismissed.
    snackbar.setAction(activity.getString(R.string.restart)) { appUpdateManager.completeUpdate() }
    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE)
    snackbar.show()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    appUpdateManager.unregisterListener(this)
    super.onDestroy(owner)
  }

  companion object {
    /**
     * Shared across all instances; each query that finds an available update overwrites it.
     */
    private var updatePriority = 0

    private fun priorityOf(appUpdateInfo: AppUpdateInfo): Int {
      // Only Play Store installs of an automator build take the priority from the automation value
      // instead of the store's.
      return if (UiHelpers.installedFromPlayStore && BuildFlagValues.isAutomatorBuild) {
        ServiceFactory.instance().appService.get()
            .getAutomationValue("mock_in_app_update_priority").toInt()
      } else appUpdateInfo.updatePriority()
    }
  }

}
