package com.alralin.graphql.type

import o.GraphQLScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values.
 */
class GraphQLFloat {
  /**
   * Schema Float is double-precision, so it maps to kotlin.Double, not kotlin.Float.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLScalarType = GraphQLScalarType("Float", "kotlin.Double")
  }
}
