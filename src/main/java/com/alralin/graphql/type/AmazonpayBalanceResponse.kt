/*
 * Exposes the schema object type AmazonpayBalanceResponse as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class AmazonpayBalanceResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "AmazonpayBalanceResponse").build()
  }
}
