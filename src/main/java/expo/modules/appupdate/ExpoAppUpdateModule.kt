/*
 * Connects a Play Store in-app update check to JavaScript. On module creation it builds a
 * PlayStoreAppUpdateManager for the current activity. That manager's listener sets two flags,
 * isAppUpdateAvailable and isAppUpdateError, and foreground, destroy and activity-result events
 * are passed on to the manager. JavaScript reads the flags through getPlayStoreAppUpdateData and
 * isAppUpdateError, and starts an update with onPlayStoreAppUpdateClick. If there is no activity
 * at creation, the manager stays null and every call made through it is skipped.
 */
package expo.modules.appupdate

import android.app.Activity
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoAppUpdateModule : Module() {

  companion object {
    private const val TOP = "top"
    private const val BOTTOM = "bottom"
  }

  private var playStoreAppUpdateManager: PlayStoreAppUpdateManager? = null

  override fun definition() = ModuleDefinition {
    // Sets the name of the module that JavaScript code will use to refer to the module. Takes a string as an argument.
    // Can be inferred from module's class name, but it's recommended to set it explicitly for clarity.
    // The module will be accessible from `requireNativeModule('ExpoAppUpdate')` in JavaScript.
    Name("ExpoAppUpdate")

    OnCreate {
      val activity: Activity = appContext.currentActivity ?: return@OnCreate
      playStoreAppUpdateManager = PlayStoreAppUpdateManager(
        activity = activity,
        listener = object : PlayStoreAppUpdateManager.AppUpdateListener {
          override fun onAppUpdateError(error: Exception) {
            // An error only sets the flag; the next update callback clears it again in
            // handlePlayStoreAppUpdate.
            isAppUpdateError = true
          }

          override fun onAppUpdateCallback(updateAvailable: Boolean) {
            handlePlayStoreAppUpdate(updateAvailable)
          }
        }
      )
    }

    OnActivityEntersForeground {
      playStoreAppUpdateManager?.onResume()
    }

    OnDestroy {
      playStoreAppUpdateManager?.onDestroy()
    }

    AsyncFunction("getPlayStoreAppUpdateData") {
      return@AsyncFunction try {
        if (appContext.currentActivity != null) {
          // While an error is flagged, JavaScript gets null instead of display data.
          if (isAppUpdateError) {
            return@AsyncFunction null
          }

          val playStoreData: MutableMap<String, Any> = hashMapOf()
          // A null manager counts as no persistent update, so an available update is then shown in
          // the footer.
          val persistentUpdateAvailable = playStoreAppUpdateManager?.isPersistentUpdateAvailable ?: false
          // With an update, header and footer are exclusive; for example, persistent true gives
          // header true and footer false. With no update, the footer flag is still true.
          if (isAppUpdateAvailable) {
            playStoreData["appUpdateAvailable"] = true
            playStoreData["showHeaderAppUpdate"] = persistentUpdateAvailable
            playStoreData["showFooterAppUpdate"] = !persistentUpdateAvailable

            return@AsyncFunction playStoreData
          } else {
            playStoreData["appUpdateAvailable"] = false
            playStoreData["showHeaderAppUpdate"] = false
            playStoreData["showFooterAppUpdate"] = true

            return@AsyncFunction playStoreData
          }
        } else {
          return@AsyncFunction null
        }
      } catch (error: Exception) {
        return@AsyncFunction null
      }
    }

    Function("onPlayStoreAppUpdateClick") { isFromHeader: String? ->
      if ("isFromHeader".equals(isFromHeader, ignoreCase = true)) {
        initAppUpdate(TOP)
      } else if (isAppUpdateAvailable) {
        initAppUpdate(BOTTOM)
      }
    }

    Function("isAppUpdateError") { isAppUpdateError }

    AsyncFunction("downloadIosAppUpdate") { _: String -> }
    OnActivityResult { activity, payload ->
      when (payload.requestCode) {
        // request code used when starting the Play Store update flow
        1101 -> {
          // Only the result code is passed on to the manager.
          playStoreAppUpdateManager?.onActivityResult(payload.resultCode)
        }
      }
    }
  }

  var isAppUpdateAvailable: Boolean = false
  var isAppUpdateError: Boolean = false

  /**
   * A finished check clears any earlier error, so getPlayStoreAppUpdateData stops returning null.
   */
  internal fun handlePlayStoreAppUpdate(isUpdateAvailable: Boolean) {
    isAppUpdateError = false
    isAppUpdateAvailable = isUpdateAvailable
  }

  private fun initAppUpdate(source: String) {
    playStoreAppUpdateManager?.initiateAppUpdate()
  }
}
