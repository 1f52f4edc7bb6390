package shared

import com.app.dream11.model.NewEvents

/** The events of a screen's life (a component loaded ...). */
object ScreenEvents {
    @JvmStatic
    fun build(name: String): NewEvents = NewEvents(name)
}
