/*
 * Registers the keyboard-controller native modules and view managers with React Native. getModule
 * builds a module only for the two names listed in the info provider, and it returns null for any
 * other name. The view managers are created for every context, whatever modules are requested.
 */
package o

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.reactnativekeyboardcontroller.KeyboardBackgroundViewManager
import com.reactnativekeyboardcontroller.KeyboardControllerModule
import com.reactnativekeyboardcontroller.KeyboardControllerViewManager
import com.reactnativekeyboardcontroller.KeyboardGestureAreaViewManager
import com.reactnativekeyboardcontroller.OverKeyboardViewManager
import com.reactnativekeyboardcontroller.StatusBarManagerCompatModule

public class KeyboardControllerPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // These names must match the keys and names in getReactModuleInfoProvider, or the module is
    // declared but never built.
    return if (name == "KeyboardController") {
      KeyboardControllerModule(reactContext)
    } else if (name == "StatusBarManager") {
      StatusBarManagerCompatModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      // The arguments are name, class name, canOverrideExistingModule, needsEagerInit, isCxxModule
      // and isTurboModule. Only StatusBarManager sets the override flag, so it can replace an
      // existing module that has the same name.
      hashMapOf(
        "KeyboardController" to ReactModuleInfo(
          "KeyboardController",
          "KeyboardController",
          false,
          false,
          false,
          true
        ),
        "StatusBarManager" to ReactModuleInfo(
          "StatusBarManager",
          "StatusBarManager",
          true,
          false,
          false,
          true
        )
      )
    }
  }

  /**
   * The context is unused here, and each call returns new manager instances.
   */
  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return listOf(
      KeyboardControllerViewManager(),
      KeyboardGestureAreaViewManager(),
      OverKeyboardViewManager(),
      KeyboardBackgroundViewManager()
    )
  }
}
