/*
 * React Native package exposing a single ShimmerViewManager and no native modules.
 */
package o

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.shimmer.ShimmerViewManager

class ShimmerPackage : ReactPackage {
    /**
     * Builds a new manager on every call.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(
        ShimmerViewManager()
    )

    /**
     * No native modules are registered.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return emptyList()
    }
}
