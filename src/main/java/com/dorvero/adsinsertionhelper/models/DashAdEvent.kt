/*
 * Immutable value record pairing a Media3 event message with its id and timing values.
 */
package com.dorvero.adsinsertionhelper.models

import androidx.media3.extractor.metadata.emsg.EventMessage

data class DashAdEvent(
    val id : String, val event: EventMessage,
    val startMs : Long, val durationMs : Long,
    val delay: Long,
)
