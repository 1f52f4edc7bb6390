/*
 * Exposes the schema object type BNPLDetails as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLDetails").build()
  }
}
