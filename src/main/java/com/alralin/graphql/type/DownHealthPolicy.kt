package com.alralin.graphql.type

import o.GraphQLType

/**
 * The descriptor holds only the name string, which must match the class name.
 */
class DownHealthPolicy {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("DownHealthPolicy").build()
  }
}
