package com.alralin.graphql.type

import o.GraphQLType

/**
 * A name-only descriptor; the string must stay equal to the class name.
 */
class DortarixForNewCardOrderData {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("DortarixForNewCardOrderData").build()
  }
}
