package com.app.dream11.core.event

/** An app-wide update that the app component hands to the screens that follow it (subscribeFeatureUpdate). */
class FeatureUpdate @JvmOverloads constructor(val eventType: EventType, val data: Any? = null)
