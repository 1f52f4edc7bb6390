package o

import android.view.View
import com.facebook.react.uimanager.UIManagerModule

/** Finds the views that a React list cell binds (DreamListCell), through the UI manager by their React tags. */
class ReactViewResolver(private val uiManager: UIManagerModule) {
    fun resolveView(tag: Int, viewName: String): View =
        uiManager.resolveView(tag) ?: throw IllegalStateException("no view $viewName with tag $tag")
}
