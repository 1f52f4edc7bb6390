/*
 * Listens to React Native's event dispatcher for modal "topShow" events and attaches a DecaySpec
 * to the dialog window of the modal being shown. For each such event it resolves the modal host
 * view and adds a zero-size ReactViewGroup to the window's root view. When
 * FeatureFlags.isEnabled() is true, it also installs the spec as the root's insets animation
 * callback and as the container's insets listener. On dismissal the spec is updated and released,
 * the container is removed, and the provided spec is told the modal is hidden. Nothing happens
 * until register is called; unregister stops it.
 */
package o

import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.uimanager.events.EventDispatcherListener
import com.facebook.react.views.modal.ReactModalHostView
import com.facebook.react.views.view.ReactViewGroup

class DistanceCoefficient(
    private val view: ReactViewGroup,
    private val context: ThemedReactContext,
    private val listener: DecayListener,
    private var specProvider: () -> DecaySpec?
) : EventDispatcherListener {

    private val uiManagerType = 2

    /**
     * The UI manager and the dispatcher are looked up once, at construction. If either is null,
     * view resolution or listener registration quietly does nothing.
     */
    private val uiManager: UIManager? = UIManagerHelper.getUIManager(context.reactApplicationContext, 2)

    private val dispatcher: EventDispatcher? = UIManagerHelper.getEventDispatcher(context.reactApplicationContext, 2)

    override fun onEventDispatch(event: Event<*>) {
        // Every other event name is ignored.
        if (event.internal_getEventNameCompat() == "topShow") {
            val modalView: ReactModalHostView? = try {
                uiManager?.resolveView(event.viewTag) as? ReactModalHostView
            } catch (e: Exception) {
                FeatureFlags.refresh()
                DebugLog.log("Can not resolve view for Modal#" + event.viewTag)
                null
            }
            if (modalView != null) {
                val dialog = modalView.dialog
                val window = dialog?.window
                // If the dialog, its window or the root view is missing, nothing is attached.
                val rootView = window?.decorView?.rootView as ViewGroup?
                if (rootView != null) {
                    val container = ReactViewGroup(context)
                    // The container has zero size, so it takes no space in the layout.
                    container.layoutParams = ViewGroup.LayoutParams(0, 0)
                    val spec = DecaySpec(view, rootView, context, listener)
                    rootView.addView(container)
                    if (FeatureFlags.isEnabled()) {
                        specProvider()?.setModalShown(true)
                        ViewCompat.setWindowInsetsAnimationCallback(rootView, spec)
                        ViewCompat.setOnApplyWindowInsetsListener(container, spec)
                        spec.animate(0.0, false)
                    }
                    // This dismiss listener is installed even when the flag is off. In that case
                    // setModalShown(false) can be sent without an earlier true.
                    dialog?.setOnDismissListener { dismissView(spec, container) }
                    window?.setSoftInputMode(48)
                }
            }
        }
    }

    private fun dismissView(spec: DecaySpec, container: ReactViewGroup) {
        spec.update()
        spec.release()
        removeFromParent(container)
        // The provider is called again at dismissal, so it may return a different spec, or null,
        // than it did when the modal was shown.
        specProvider()?.setModalShown(false)
    }

    fun register() {
        dispatcher?.addListener(this)
    }

    fun unregister() {
        dispatcher?.removeListener(this)
    }

    companion object
}
