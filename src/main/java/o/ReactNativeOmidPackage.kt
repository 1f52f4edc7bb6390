/*
 * Registers one native module, ReactNativeOmidModule, with React Native under the name
 * "ReactNativeOmid"; getModule builds it only for that exact name and returns null for any other.
 */
package o

import com.garmeza.reactnativeomid.ReactNativeOmidModule
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class ReactNativeOmidPackage : BaseReactPackage() {
    override fun getModule(
        moduleName: String,
        reactContext: ReactApplicationContext,
    ): NativeModule? =
        if (moduleName == "ReactNativeOmid") {
            ReactNativeOmidModule(reactContext)
        } else {
            null
        }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        ReactModuleInfoProvider {
            // The flags, in order: does not override an existing module, no eager init, not a C++
            // module, and is a TurboModule. The name must match the check in getModule.
            mapOf(
                "ReactNativeOmid" to
                    ReactModuleInfo(
                        "ReactNativeOmid",
                        "ReactNativeOmid",
                        false,
                        false,
                        false,
                        true,
                    ),
            )
        }
}
