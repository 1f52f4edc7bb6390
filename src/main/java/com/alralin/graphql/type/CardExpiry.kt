/*
 * Exposes the schema object type CardExpiry as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class CardExpiry {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "CardExpiry").build()
  }
}
