/*
 * React Native package that adds no native modules and one view manager, TimerViewManager, built
 * from the given application context.
 */
package o

import com.garmeza.timer.TimerViewManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class TimerReactPackage : ReactPackage {
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
        return emptyList()
    }

    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> {
        // Builds a new manager each time React Native asks for the list.
        return listOf(TimerViewManager(context))
    }
}
