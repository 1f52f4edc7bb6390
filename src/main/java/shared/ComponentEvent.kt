package shared

/** An app event named by the screen's component (e.g. ComponentLoaded_Verification). */
data class ComponentEvent(val name: String) {
    companion object {
        @JvmStatic
        fun of(name: String): ComponentEvent = ComponentEvent(name)
    }
}
