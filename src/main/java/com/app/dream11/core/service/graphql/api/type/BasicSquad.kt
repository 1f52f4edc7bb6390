/*
 * Builds one shared type value from the name "BasicSquad", passing a list holding only ISquad.type
 * to valueOf between two getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

public class BasicSquad {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("BasicSquad")
          .valueOf(listOf(ISquad.type))
          .getEntries()
  }
}
