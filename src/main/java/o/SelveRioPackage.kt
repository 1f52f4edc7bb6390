/*
 * Exposes one native module to React Native: getModule creates it when asked for its name, and the
 * info provider lists that same name so the framework knows the module exists.
 */
package o

import com.selverio.SelveRioProviderModule
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

import java.util.HashMap

class SelveRioPackage : BaseReactPackage() {
    /**
     * Any name other than SelveRioProvider yields null, so this package supplies only that
     * module.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? =
        if (name == "SelveRioProvider") {
            // Each call constructs a new module; the package keeps no reference to it.
            SelveRioProviderModule(context)
        } else {
            null
        }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
        getModuleInfos()
    }

    private fun getModuleInfos(): Map<String, ReactModuleInfo> {
        val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> = HashMap()
        // The key and both name strings must equal the name getModule checks, or the listed module
        // cannot be created.
        reactModuleInfoMap["SelveRioProvider"] = ReactModuleInfo(
            "SelveRioProvider", "SelveRioProvider", false,false, false, true
        )
        return reactModuleInfoMap
    }
}
