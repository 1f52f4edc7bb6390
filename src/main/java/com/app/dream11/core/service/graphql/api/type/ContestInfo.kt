/*
 * Builds one shared type value from the name "ContestInfo", passing a list holding only
 * IContest.type to valueOf between two getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

public class ContestInfo {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("ContestInfo")
          .valueOf(listOf(IContest.type))
          .getEntries()
  }
}
