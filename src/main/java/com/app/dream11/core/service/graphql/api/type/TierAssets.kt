/*
 * Holds one shared value, type, built from the string "TierAssets" through two getEntries() calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class TierAssets {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("TierAssets").getEntries()
  }
}
