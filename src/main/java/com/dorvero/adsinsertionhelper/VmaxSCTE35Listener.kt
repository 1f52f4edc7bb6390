package com.dorvero.adsinsertionhelper

/**
 * The ad-break signals that VmaxLibrary reads from the content stream's SCTE-35 markers (DASH
 * event messages, HLS cue tags and date ranges): a break is coming, starts, continues or ends.
 */
interface VmaxSCTE35Listener {
    fun willCueOut(elapsedMillis: Long)
    fun onCueOut(elapsedMillis: Long, durationMillis: Long)
    fun onCueCont(elapsedMillis: Long, durationMillis: Long, payLoad: MutableMap<String, String>)
    fun willCueIn(elapsedMillis: Long)
    fun onCueIn()
    fun onDateRange(payLoad: MutableMap<String, String>)
    fun onError(reason: VmaxLibrary.VmaxSCTE35Error)
}
