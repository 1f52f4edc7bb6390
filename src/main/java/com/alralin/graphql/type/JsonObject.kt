package com.alralin.graphql.type

import o.GraphQLScalarType

/**
 * A custom scalar that handles serializes into GraphQL json types
 */
class JsonObject {
  /**
   * Mapped to kotlin.Any because arbitrary JSON values have no single Kotlin type.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLScalarType = GraphQLScalarType("JsonObject", "kotlin.Any")
  }
}
