/*
 * Registers three React Native modules. getModule builds the module for a known name, and the info
 * provider reports the same three names so React can look each one up.
 */
package o

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.caldalio.RavenModule
import com.caldalio.nudgeCta.tooltip.TooltipModule
import com.caldalio.screeninspector.ScreenInspectorModule

class NativeModulesPackage : BaseReactPackage() {

    /**
     * Unknown names return null, so every name here must also appear in moduleInfos, and the
     * reverse.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? {
        return when (name) {
            "CaldaLio" -> RavenModule(context)
            "TooltipModule" -> TooltipModule(context)
            "ScreenInspector" -> ScreenInspectorModule(context)
            else -> null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        ReactModuleInfoProvider { moduleInfos() }

    private fun moduleInfos(): Map<String, ReactModuleInfo> = with(HashMap<String, ReactModuleInfo>()) {
        listOf("CaldaLio", "TooltipModule", "ScreenInspector").forEach {
            // Each entry uses the name as both module name and class name, with all four boolean
            // flags false.
            put(it, ReactModuleInfo(it, it, false, false, false, false))
        }
        this
    }
}
