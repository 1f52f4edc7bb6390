package com.alralin.graphql.type

import o.GraphQLType

/**
 * Built from the name alone, with no fields declared on this descriptor.
 */
class PayWithCardTokenResult {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("PayWithCardTokenResult").build()
  }
}
