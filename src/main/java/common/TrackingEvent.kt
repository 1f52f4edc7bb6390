package common

/** A screen's tracking step (e.g. "enter_dispatch_tracking"). */
class TrackingEvent(val action: String)
