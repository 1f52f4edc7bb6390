/*
 * Builds type from "Squad", passing ISquad.type through getAttributeDouble.Instrument into
 * valueOf, so reading it loads ISquad's companion first.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble

class Squad {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("Squad").valueOf(getAttributeDouble.Instrument(ISquad.type)).getEntries()
  }
}
