/*
 * Exposes the schema object type BNPLAvailabilityDetails as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLAvailabilityDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLAvailabilityDetails").build()
  }
}
