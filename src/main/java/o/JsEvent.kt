package o

/** An event to the JavaScript app, by its name. */
class JsEvent(val name: String)
