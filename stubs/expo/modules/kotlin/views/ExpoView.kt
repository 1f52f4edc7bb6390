// Stand-in for Expo modules core (expo.modules.kotlin.views), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext

/** The base of the native views of Expo modules. */
open class ExpoView(context: Context, val appContext: AppContext) : FrameLayout(context)
