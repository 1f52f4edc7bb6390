/*
 * Exposes the type descriptor named after this class, built once when the companion is first read.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SendBirdUserToken {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SendBirdUserToken").getEntries()
  }
}
