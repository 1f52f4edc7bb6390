/*
 * Forwards ad lifecycle callbacks to a VmaxEventMeta by event name, and does nothing when no meta
 * was given. Click, complete and impression use fixed names. Every other method passes its
 * caller's name straight through, so the caller must supply the same name under which the URLs
 * were registered.
 */
package com.dorvero.ng.internal

class VmaxEventTracker(private val eventMeta: VmaxEventMeta?) {
    fun logCustomEvent(customEventName: String?) {
        // A null name throws here only when eventMeta is non-null, because the safe call skips
        // evaluating the argument otherwise.
        eventMeta?.fireEvent(customEventName!!)
    }

    fun onClick() {
        eventMeta?.fireEvent("click")
    }

    fun onClose(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onComplete() {
        eventMeta?.fireEvent("complete")
    }

    /**
     * Only this method forwards key and value, so only error beacons get placeholder substitution.
     */
    fun onError(eventName: String?, key: String? = null, value: String? = null) {
        eventMeta?.fireEvent(eventName!!, key, value)
    }

    fun onExitFullscreen(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onFirstQuartile(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onFullscreen(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onImpression() {
        eventMeta?.fireEvent("impression")
    }

    fun onMidpoint(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onMute(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onPause(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onResume(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onSkip(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onStart(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onThirdQuartile(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun onUnmute(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }

    fun stop(eventName: String?) {
        eventMeta?.fireEvent(eventName!!)
    }
}
