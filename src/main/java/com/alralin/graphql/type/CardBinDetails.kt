/*
 * Exposes the schema object type CardBinDetails as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class CardBinDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "CardBinDetails").build()
  }
}
