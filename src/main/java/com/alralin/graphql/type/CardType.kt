/*
 * Exposes the schema object type CardType as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class CardType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "CardType").build()
  }
}
