/*
 * Builds one object-type descriptor named "TokenisationEnforcedConsentDetails", created once when
 * the companion object initializes, then shared by every caller.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class TokenisationEnforcedConsentDetails {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("TokenisationEnforcedConsentDetails").getEntries()
  }
}
