package app

/**
 * The ad events of an OM session: loaded (with the VAST properties of a media ad) and the
 * impression.
 */
interface AdEventTracker {
    fun trackLoaded()
    fun trackVideoLoaded(isSkippableAd: Boolean, skipOffset: Double, isAutoPlay: Boolean, position: String)
    fun trackImpression()
}
