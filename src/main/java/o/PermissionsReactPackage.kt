/*
 * Registers the RNPermissions native module with React Native: getModule builds it when asked by
 * that exact name, and the info provider describes it under the same name.
 */
package o

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.zoontek.rnpermissions.RNPermissionsModule

class PermissionsReactPackage : TurboReactPackage() {
    
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        // The name must match the key in the info map; any other name yields null.
        return if (name == "RNPermissions") {
            RNPermissionsModule(reactContext)
        } else null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            val moduleInfos = HashMap<String, ReactModuleInfo>()
            // The key, name and class name are the same string; the final true marks the module as
            // a TurboModule.
            moduleInfos["RNPermissions"] = ReactModuleInfo(
                "RNPermissions",
                "RNPermissions",
                false,
                false,
                true,
                false,
                true
            )
            moduleInfos
        }
    }
}
