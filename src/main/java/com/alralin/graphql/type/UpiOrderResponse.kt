/*
 * Builds one object-type descriptor under the name "upiOrderResponse", created once when the
 * companion object initializes.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class UpiOrderResponse {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("upiOrderResponse").getEntries()
  }
}
