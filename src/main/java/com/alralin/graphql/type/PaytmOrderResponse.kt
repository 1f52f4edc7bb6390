package com.alralin.graphql.type

import o.GraphQLType

/**
 * A name-only descriptor; the type name string mirrors the class name.
 */
class PaytmOrderResponse {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("PaytmOrderResponse").build()
  }
}
