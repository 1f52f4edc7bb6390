/*
 * Builds one shared type value from the name "BasicMatch", passing a list holding only IMatch.type
 * to valueOf between two getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

public class BasicMatch {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("BasicMatch")
          .valueOf(listOf(IMatch.type))
          .getEntries()
  }
}
