/*
 * Holds one shared type value, built once from the name "BlockedUser" through two chained
 * getEntries calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

public class BlockedUser {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("BlockedUser").getEntries()
  }
}
