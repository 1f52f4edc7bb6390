/*
 * Holds the InterfaceType that both CardDetails and CardDetailsV2 declare as implemented.
 */
package com.alralin.graphql.type

import o.InterfaceType

class CardDetailsInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder(name = "CardDetailsInterface").build()
  }
}
