/*
 * Declares the RecentMatch type descriptor, passing IMatch.type into valueOf, so building it first
 * forces IMatch.type to initialize.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble

class RecentMatch {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("RecentMatch").valueOf(
        getAttributeDouble.Instrument(IMatch.type)).getEntries()
  }
}
