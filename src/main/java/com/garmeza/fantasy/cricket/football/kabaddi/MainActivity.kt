package com.garmeza.fantasy.cricket.football.kabaddi

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.ivsplayer.IVSPlayerLandscapeModule
import expo.modules.ivsplayer.IVSPlayerOverlayView
import expo.modules.ivsplayer.IVSPlayerViewLandscape
import expo.modules.splashscreen.SplashScreenManager

import support.PipHelper

class MainActivity : ReactActivity() {

  /**
   * PiP overlay container added on top of the content view, and the stream overlay inside it.
   */
  private var pipContainer: View? = null
  private var overlayView: IVSPlayerOverlayView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate, so the splash screen is registered before the React delegate is
    // set up.
    SplashScreenManager.registerOnActivity(this)
    // Passing null instead of savedInstanceState means saved state is never restored when the
    // activity is recreated.
    super.onCreate(null)
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
    ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled
          ){})

  /**
   * Align back button behavior with Android S
   * where moving root activities to background instead of finishing activities.
   */
  override fun invokeDefaultOnBackPressed() {
      // Up to Android 11 (R), back moves the task to the background instead of finishing.
      // moveTaskToBack(false) returns false when this activity is not the task root.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
          if (!moveTaskToBack(false)) {
              // For non-root activities, use the default implementation to finish them.
              super.invokeDefaultOnBackPressed()
          }
          return
      }

      // Use the default back button implementation on Android S.
      super.invokeDefaultOnBackPressed()
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode)

      // App is finishing — nothing to do, just swallow the callback.
      if (isFinishing) return

      // Activity is stopped: finish and remove the task.
      if (lifecycle.currentState == Lifecycle.State.CREATED) {
          finishAndRemoveTask()
          return
      }

      // When a landscape player view is active, it handles PiP itself; otherwise PipHelper gets
      // the change.
      val pipPlayerView = IVSPlayerLandscapeModule.activePlayerView
      if (pipPlayerView != null) {
          if (isInPictureInPictureMode) {
              // Playback is paused and the overlay is shown on entry; both are undone on exit. The
              // player view is notified only after that.
              pipPlayerView.setPaused(true)
              addPipOverlay()
          } else {
              pipPlayerView.setPaused(false)
              removePipOverlay()
          }
          pipPlayerView.onPictureInPictureModeChanged(isInPictureInPictureMode)
      } else {
          // No active player view: hand the change over to the PiP helper
          PipHelper.handlePipChanged(isInPictureInPictureMode, newConfig)
      }
  }

  /**
   * Called when the user leaves the activity, for example by pressing Home.
   */
  override fun onUserLeaveHint() {
      // When player manages PiP itself, do nothing here
      if (IVSPlayerLandscapeModule.isInAppPipActive) return

      // On Android 8-11 the PiP change is reported manually when PiP is enabled.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
          if (PipHelper.isPipEnabled) {
              // Reuses the normal callback path with the current configuration, as if the system
              // had reported entering PiP.
              onPictureInPictureModeChanged(true, resources.configuration)
          }
      }
  }

  fun addPipOverlay() {
      // Clears any earlier container first, so at most one overlay exists at a time.
      removePipOverlay()
      val root = findViewById<ViewGroup>(android.R.id.content)
      val playerView = IVSPlayerLandscapeModule.activePlayerView

      // Background layer behind the stream overlay
      val container = FrameLayout(this).apply {
          // This background is all that shows when there is no player view, no URL, or the overlay
          // throws.
          setBackgroundColor(Color.RED)
      }
      root.addView(container, FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
      ))

      if (playerView != null) {
          try {
              val url = playerView.currentUrl
              if (url != null) {
                  val overlay = IVSPlayerOverlayView(this).apply {
                      setStreamUrl(url)
                  }
                  overlayView = overlay
                  container.addView(overlay, FrameLayout.LayoutParams(
                      FrameLayout.LayoutParams.MATCH_PARENT,
                      FrameLayout.LayoutParams.MATCH_PARENT
                  ))
              }
          } catch (e: Exception) {
              // overlay is best-effort
          }
      }

      // Keeps the container above the other children of the content root.
      container.bringToFront()
      pipContainer = container
  }

  /**
   * Does nothing when no container is attached. The stream overlay is cleaned up before the
   * container is detached.
   */
  fun removePipOverlay() {
      val container = pipContainer ?: return
      overlayView?.cleanup()
      overlayView = null
      (findViewById<ViewGroup>(android.R.id.content)).removeView(container)
      pipContainer = null
  }

}
