/*
 * Registers with React Native one native module, PersistModule, built from the application
 * context, and adds no view managers.
 */
package o

import com.garmeza.persist.PersistModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class PersistPackage : ReactPackage {
    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
        return listOf(PersistModule(context))
    }
}
