/*
 * Exposes the SearchUsers type descriptor, built once from its name on first companion access.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SearchUsers {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SearchUsers").getEntries()
  }
}
