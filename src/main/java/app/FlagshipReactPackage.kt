package app

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.ralsabex.RalsaBexModule

class FlagshipReactPackage : BaseReactPackage() {
  /**
   * Only "RalsaBex" is served, and any other name returns null.
   */
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    if (name == "RalsaBex") RalsaBexModule(reactContext) else null

  /**
   * The final true marks RalsaBex as a TurboModule. The other flags stay false.
   */
  override fun getReactModuleInfoProvider() = ReactModuleInfoProvider {
    hashMapOf(
      "RalsaBex" to ReactModuleInfo(
        "RalsaBex", "RalsaBex",
        false, false, false, true, // isTurboModule = true
      ),
    )
  }
}
