/*
 * Exposes the schema object type BNPLInitiatePaymentResult as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLInitiatePaymentResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLInitiatePaymentResult").build()
  }
}
