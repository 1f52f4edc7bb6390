package common

/** Posted on the app's event bus to close the native home screen. */
class FinishActivityEvent
