package com.app.dream11.chat.presenters

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import common.ISocialFeature as SocialFeature

/**
 * Every tagged view event is tracked with EventTracker.IXTELIN as its only target.
 */
class TaggedViewEventHandler(private val socialFeature: SocialFeature) : (NewEvents) -> Unit {
    override fun invoke(event: NewEvents) {
        socialFeature.trackEvent(event, EventTracker.IXTELIN)
    }
}
