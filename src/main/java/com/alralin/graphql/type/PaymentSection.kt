package com.alralin.graphql.type

import o.GraphQLType

/**
 * A name-only descriptor, with no fields or nested types attached here.
 */
class PaymentSection {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("PaymentSection").build()
  }
}
