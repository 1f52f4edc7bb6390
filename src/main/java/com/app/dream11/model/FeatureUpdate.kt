package com.app.dream11.model

import com.app.dream11.core.event.EventType

/**
 * A change that one feature announces to the screens that follow it (a request accepted, a group made, a chat
 * chosen ...): what happened, and in subclasses what comes with it. Features post them on FeatureUpdates.
 */
open class FeatureUpdate(val eventType: EventType)
