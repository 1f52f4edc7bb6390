package com.alralin.graphql.type

import o.GraphQLScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
class GraphQLInt {
  /**
   * Schema Int is 32-bit signed, which matches kotlin.Int, from -2147483648 to 2147483647.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLScalarType = GraphQLScalarType("Int", "kotlin.Int")
  }
}
