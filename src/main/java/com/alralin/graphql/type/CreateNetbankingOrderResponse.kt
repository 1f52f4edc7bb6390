package com.alralin.graphql.type

import o.GraphQLType

/**
 * The descriptor holds only the type name. The string matches the class name, so rename both
 * together.
 */
class CreateNetbankingOrderResponse {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("CreateNetbankingOrderResponse").build()
  }
}
