package com.alralin.graphql.type

import o.GraphQLScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
class GraphQLString {
  /**
   * The mapped class is a plain string, so a typo here still compiles without any error.
   */
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLScalarType = GraphQLScalarType("String", "kotlin.String")
  }
}
