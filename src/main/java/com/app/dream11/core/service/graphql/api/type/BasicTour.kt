/*
 * Builds one shared type value from the name "BasicTour", passing a list holding only ITour.type
 * to valueOf between getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

public class BasicTour {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("BasicTour")
          .valueOf(listOf(ITour.type))
          .getEntries()
  }
}
