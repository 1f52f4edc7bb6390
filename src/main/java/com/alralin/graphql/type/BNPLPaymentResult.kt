/*
 * Exposes the schema object type BNPLPaymentResult as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLPaymentResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLPaymentResult").build()
  }
}
