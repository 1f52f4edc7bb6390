/*
 * Forwards ad tracking calls to an Open Measurement AdEvents instance: plain load, video load with
 * VAST properties built from the given flags, and impression.
 */
package app

import com.iab.omid.library.dream11.adsession.AdEvents
import com.iab.omid.library.dream11.adsession.media.VastProperties
import o.parsePosition

internal class MediaEventsImpl(private val adEvents: AdEvents) : AdEventTracker {

    override fun trackLoaded() {
        adEvents.loaded()
    }

    override fun trackVideoLoaded(
        isSkippableAd: Boolean,
        skipOffset: Double,
        isAutoPlay: Boolean,
        position: String
    ) {
        val vastProperties: VastProperties
        val mediaPosition = parsePosition(position)
        // Skippable ads pass the skip offset narrowed from Double to Float. Non-skippable ads omit
        // it, so skipOffset is ignored when isSkippableAd is false.
        if (isSkippableAd) {
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia(
                skipOffset.toFloat(),
                isAutoPlay,
                mediaPosition
            )
        } else {
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(
                isAutoPlay,
                mediaPosition
            )
        }
        adEvents.loaded(vastProperties)
    }

    override fun trackImpression() {
        adEvents.impressionOccurred()
    }
}
