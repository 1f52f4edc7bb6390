package com.alralin.graphql.type

import o.GraphQLScalarType

/**
 * The `Boolean` scalar type represents boolean value.
 */
class GraphQLBoolean {
  /**
   * Maps the schema Boolean scalar onto kotlin.Boolean by its fully qualified name.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLScalarType = GraphQLScalarType("Boolean", "kotlin.Boolean")
  }
}
