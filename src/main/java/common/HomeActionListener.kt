package common

/** What the native home's fragments ask of the home screen: an event tracked, a message shown. */
interface HomeActionListener {
    fun onTrackEvent(eventName: String, source: String)

    fun onShowMessage(message: String)
}
