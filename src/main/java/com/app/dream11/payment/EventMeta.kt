/*
 * Serializable holder for an event's nullable source and time-to-round-lock strings.
 */
package com.app.dream11.payment

import java.io.Serializable

data class EventMeta(val source: String?, val timeToRoundLock: String?) : Serializable
