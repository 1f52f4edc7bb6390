/*
 * Tracks the host activity's lifecycle and exposes it to JavaScript as an app-state string plus
 * events. The module registers itself as a lifecycle observer on the current activity when it is
 * created or the activity enters the foreground. Each lifecycle callback moves currentState into
 * previousState before writing the new value, and the two getter functions read those fields.
 * Observer add and remove run through a main-looper handler, so registration state changes only on
 * the main thread.
 */
package expo.modules.lifecycle

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoLifecycleModule : Module(), DefaultLifecycleObserver {
  /**
   * These two fields change only inside posted main-thread blocks, so code that reads them before
   * posting may see a value that a pending post has not yet updated.
   */
  private var isObserverRegistered = false
  private var registeredLifecycleOwner: LifecycleOwner? = null
  /**
   * Holds "unknown" until the first callback, then "active", "inactive", "background" or
   * "destroyed".
   */
  private var currentState = "unknown"
  private var previousState = "unknown"
  /**
   * Lifecycle observers are added and removed on the main thread, so those calls are posted to
   * this handler.
   */
  private val mainHandler = Handler(Looper.getMainLooper())

  override fun definition() = ModuleDefinition {
    Name("ExpoLifecycle")

    Events("onAppStateChange", "onStart", "onStop", "onPause", "onResume", "onDestroy")

    Function("getAppState") { 
      currentState
    }
    
    Function("getPreviousAppState") { 
      previousState
    }

    OnCreate {
      // Use app context to get current activity
      registerLifecycleObserver()
    }
    
    OnActivityEntersForeground {
      // Re-register if we need to
      registerLifecycleObserver()
    }
    
    OnActivityDestroys {
      // Properly clean up when activity is destroyed
      unregisterLifecycleObserver()
      // previousState is copied first so that the overwrite below does not lose it.
      previousState = currentState
      currentState = "destroyed"
      
      try {
        sendEvent("onDestroy", mapOf(
          "timestamp" to System.currentTimeMillis()
        ))
      } catch (e: Exception) {
        // Event delivery failures are ignored
      }
    }

    OnDestroy {
      unregisterLifecycleObserver()
    }
  }

  private fun registerLifecycleObserver() {
    val activity = appContext.currentActivity
    // If there is no current activity, or it is not a LifecycleOwner, nothing is registered.
    val lifecycleOwner = activity as? LifecycleOwner ?: return
    mainHandler.post {
      try {
        // Remove existing observer if we have a different lifecycle owner
        if (registeredLifecycleOwner != null && registeredLifecycleOwner != lifecycleOwner) {
          // When the activity has changed, the observer is detached from the old owner before it
          // is attached to the new one.
          registeredLifecycleOwner?.lifecycle?.removeObserver(this)
          isObserverRegistered = false
        }
        
        // This guard prevents a second addObserver on the same owner when the module is created
        // and then foregrounded again.
        if (!isObserverRegistered) {
          lifecycleOwner.lifecycle.addObserver(this)
          registeredLifecycleOwner = lifecycleOwner
          isObserverRegistered = true
        }
      } catch (e: Exception) {
        // Registration failures are ignored
      }
    }
  }

  private fun unregisterLifecycleObserver() {
    // Skips posting when nothing is registered.
    if (!isObserverRegistered) return
    mainHandler.post {
      try {
        registeredLifecycleOwner?.lifecycle?.removeObserver(this)
        registeredLifecycleOwner = null
        isObserverRegistered = false
      } catch (e: Exception) {
        // Unregistration failures are ignored
      }
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    // onAppStateChange is always sent here, even if the state was already "active".
    previousState = currentState
    currentState = "active"
    
    try {
      sendEvent("onStart", mapOf(
        "timestamp" to System.currentTimeMillis()
      ))
      sendEvent(
        "onAppStateChange", mapOf(
          "state" to currentState,
          "previousState" to previousState
        )
      )
    } catch (e: Exception) {
      // Event delivery failures are ignored
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    try {
      sendEvent("onResume", mapOf(
        "timestamp" to System.currentTimeMillis()
      ))
    } catch (e: Exception) {
      // Event delivery failures are ignored
    }
    
    // After onStart the state is already "active", so this branch usually sends nothing. If an
    // onPause left the state "inactive", this sends "active" with previousState set to "inactive".
    if (currentState != "active") {
      previousState = currentState
      currentState = "active"
      try {
        sendEvent(
          "onAppStateChange", mapOf(
            "state" to "active",
            "previousState" to previousState
          )
        )
      } catch (e: Exception) {
        // Event delivery failures are ignored
      }
    }
  }

  override fun onPause(owner: LifecycleOwner) {
    previousState = currentState
    currentState = "inactive"
    
    try {
      sendEvent("onPause", mapOf(
        "timestamp" to System.currentTimeMillis()
      ))
      sendEvent(
        "onAppStateChange", mapOf(
          "state" to currentState,
          "previousState" to previousState
        )
      )
    } catch (e: Exception) {
      // Event delivery failures are ignored
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    // After an onPause, this produces "background" with previousState set to "inactive".
    previousState = currentState
    currentState = "background"
    
    try {
      sendEvent("onStop", mapOf(
        "timestamp" to System.currentTimeMillis()
      ))
      sendEvent(
        "onAppStateChange", mapOf(
          "state" to currentState,
          "previousState" to previousState
        )
      )
    } catch (e: Exception) {
      // Event delivery failures are ignored
    }
  }

  companion object {
    const val TAG = "ExpoLifecycle"
  }
}
