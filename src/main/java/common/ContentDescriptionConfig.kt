package common

/** Whether the application wants views to carry content descriptions (e.g. "timer") for UI automation. */
interface ContentDescriptionConfig {
    fun shouldSetContentDescription(): Boolean
}
