/*
 * Builds one object-type descriptor named "VerifyAndUpdateResponse", created once when the
 * companion object initializes and then shared by callers.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder

class VerifyAndUpdateResponse {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("VerifyAndUpdateResponse").getEntries()
  }
}
