// Stand-in for Expo modules core (expo.modules.kotlin.views.decorators), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.views.decorators

import android.view.View
import expo.modules.kotlin.modules.ViewDefinitionBuilder

/** The view takes the CSS style props (borders, shadows) that the host applies. */
@Suppress("FunctionName")
fun <T : View> ViewDefinitionBuilder<T>.UseCSSProps() = useCSSProps()
