package shared

/** An event between the JavaScript app and native code, by its name. */
data class ReactEvent(val name: String)
