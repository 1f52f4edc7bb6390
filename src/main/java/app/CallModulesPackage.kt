/*
 * Registers three native modules with React Native and supplies no view managers, so this package
 * adds bridge modules only.
 */
package app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.streamvideo.reactnative.StreamVideoAppLifecycleModule
import com.streamvideo.reactnative.StreamVideoReactNativeModule
import com.streamvideo.reactnative.callmanager.StreamInCallManagerModule

class CallModulesPackage : ReactPackage {
    // Create a list of native modules
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each call builds new module instances tied to the given context rather than reusing
        // earlier ones.
        return listOf(
            StreamVideoReactNativeModule(reactContext),
            StreamVideoAppLifecycleModule(reactContext),
            StreamInCallManagerModule(reactContext)
        )
    }

    // Create a list of view managers
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
