/*
 * Holds the ObjectType descriptor whose schema name, addPaymentCardResult, begins lowercase.
 */
package com.alralin.graphql.type

import o.ObjectType

class AddPaymentCardResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "addPaymentCardResult").build()
  }
}
