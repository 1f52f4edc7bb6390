/*
 * Builds one object-type descriptor named "PhonePeOrderResponse", created once when the companion
 * object initializes.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class PhonePeOrderResponse {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("PhonePeOrderResponse").getEntries()
  }
}
