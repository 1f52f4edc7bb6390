/*
 * Forwards each queued analytics event, in list order, to the tracker, tagged with the module's
 * current app feature.
 */
package com.app.dream11.react

import o.AnalyticsEvent
import o.AnalyticsTracker

internal class SendAnalyticsEventListAction(private val eventList: ArrayList<AnalyticsEvent>, private val impl: D11ReactJSIModuleImpl) : Function0<Unit> {
    override fun invoke() {
        eventList.forEach { event -> AnalyticsTracker.trackEvent(impl.appFeature, event.eventName, event.params) }
    }
}
