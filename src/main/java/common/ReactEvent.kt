package common

/** An event that the native side sends to the app's JavaScript, by name. */
class ReactEvent(val name: String)
