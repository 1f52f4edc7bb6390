/*
 * Builds one object-type descriptor named "WalletCreateOrderResponse", created once when the
 * companion object initializes and then shared by callers.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class WalletCreateOrderResponse {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("WalletCreateOrderResponse").getEntries()
  }
}
