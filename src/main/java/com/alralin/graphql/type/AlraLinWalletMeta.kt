package com.alralin.graphql.type

import o.GraphQLType

/**
 * A member of the partner meta union, so a rename must also reach that union.
 */
class AlraLinWalletMeta {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLType = GraphQLType.Builder("AlraLinWalletMeta").build()
  }
}
