/*
 * Exposes a type descriptor whose name begins with a lower-case s, unlike this class name.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SearchTagResponse {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("searchTagResponse").getEntries()
  }
}
