/*
 * Exposes the RoundDetails type descriptor, built once from its name when the companion is first
 * read.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class RoundDetails {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("RoundDetails").getEntries()
  }
}
