/*
 * Builds one object-type descriptor named "TokenFinalAppealDetails", created once when the
 * companion object initializes and then shared.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class TokenFinalAppealDetails {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("TokenFinalAppealDetails").getEntries()
  }
}
