/*
 * Holds one shared value, type, built from the string "SuccessResponse" through two getEntries()
 * calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SuccessResponse {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SuccessResponse").getEntries()
  }
}
