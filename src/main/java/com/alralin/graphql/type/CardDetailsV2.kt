/*
 * Holds the CardDetailsV2 ObjectType, which also declares that it implements CardDetailsInterface.
 */
package com.alralin.graphql.type

import o.ObjectType

class CardDetailsV2 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "CardDetailsV2").interfaces(listOf(CardDetailsInterface.type)).build()
  }
}
