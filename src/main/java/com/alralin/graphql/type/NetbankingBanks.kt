package com.alralin.graphql.type

import o.GraphQLType

/**
 * A member of the payment options union, so renaming it affects that union too.
 */
class NetbankingBanks {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("NetbankingBanks").build()
  }
}
