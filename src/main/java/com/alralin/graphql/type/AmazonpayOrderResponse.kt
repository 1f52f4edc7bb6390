/*
 * Exposes the schema object type AmazonpayOrderResponse as one shared ObjectType descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class AmazonpayOrderResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "AmazonpayOrderResponse").build()
  }
}
