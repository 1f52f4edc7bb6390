/*
 * Holds the CardDetails ObjectType, which declares that it implements CardDetailsInterface.
 */
package com.alralin.graphql.type

import o.ObjectType

class CardDetails {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "CardDetails").interfaces(listOf(CardDetailsInterface.type)).build()
  }
}
